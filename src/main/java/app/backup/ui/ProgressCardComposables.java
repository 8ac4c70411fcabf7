/*
 * Holds three composable lambdas that supply the text inside three buttons; they are built once,
 * when the class loads. Each one wraps the singleton of one Lambda class in this package, and the
 * getters hand back whatever each field holds at the time.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ProgressCardComposables {
    @NotNull
    public static final ProgressCardComposables INSTANCE = new ProgressCardComposables();
    /**
     * The key given to composableLambdaInstance equals the key OutlinedButtonLambda passes to
     * traceEventStart, and the same pairing holds for the other two fields. The double cast turns
     * the raw Function3 into the typed field.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> outlinedButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1742140821, false, OutlinedButtonLambda.INSTANCE);
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> textButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(635872845, false, TextButtonLambda.INSTANCE);
    /**
     * These fields are public and not final, so a getter returns whatever was last assigned, which
     * need not be the lambda built here.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> notificationsButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1271571515, false, NotificationsButtonLambda.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getOutlinedButtonContent() {
        return outlinedButtonContent;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getTextButtonContent() {
        return textButtonContent;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getNotificationsButtonContent() {
        return notificationsButtonContent;
    }
}
