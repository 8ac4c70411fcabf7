/*
 * Holds the three composable lambdas used by the transfer completion dialog. lambda1 is a
 * row-scoped OK button label. lambda2 is an icon. lambda3 is the title. Each is created once in a
 * static initializer and exposed through a getter on INSTANCE, so the dialog reuses the same
 * objects on every composition.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;

import h1.Composer;

import kf.Function2;
import kf.Function3;

import mh.NotNull;

import ne.Unit;

import s1.ComposableLambdaKt;

public final class TransferCompletionDialogComposables {
    @NotNull
    public static final TransferCompletionDialogComposables INSTANCE = new TransferCompletionDialogComposables();
    /**
     * The key given here matches the key the wrapped lambda uses for tracing. Keeping the two in
     * sync keeps the trace events matched to this lambda.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1665170858, false, TransferCompletionDialogLambda1.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-614486979, false, TransferCompletionDialogLambda2.INSTANCE);
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1499222786, false, TransferCompletionDialogLambda3.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
