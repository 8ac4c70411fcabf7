/*
 * Holds the two shared composable lambdas used as button labels, one wrapping
 * CloseButtonComposable and one wrapping CancelButtonComposable. Both are built once when the
 * class loads, so every caller reads the same instance through the getters.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.RowScope;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ComposableSingletons {

    @NonNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * The key passed here is the same one CloseButtonComposable traces under, and the lambda is
     * created untracked.
     */
    @NonNull
    public static Function3<RowScope, Composer, Integer, Unit> closeButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-656477507, false, CloseButtonComposable.INSTANCE);

    /**
     * Built the same way as closeButtonLambda, with the key that CancelButtonComposable traces
     * under.
     */
    @NonNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2071049370, false, CancelButtonComposable.INSTANCE);

    @NonNull
    public final Function3<RowScope, Composer, Integer, Unit> getCloseButtonLambda() {
        return closeButtonLambda;
    }

    @NonNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonLambda() {
        return cancelButtonLambda;
    }
}
