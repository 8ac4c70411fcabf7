/*
 * Wraps each stateless composable lambda of the phone activity screen once, when the class
 * initializes, by passing a numeric key, false and the lambda's Instance to ComposableLambdaKt.c,
 * and stores each result in a static field. Screen code can read a field directly or call the
 * matching getter on Instance, and both yield the same object, so every caller shares one wrapper
 * per element. Each key here reappears as the first argument to ComposerKt.p0 in the Content
 * method of the wrapped lambda.
 */
package activities.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable lambdas of the phone activity screen, created once and shared.
public final class PhoneActivityScreenSingletons {
    /**
     * Gives access to the getters; they read static fields only, so any instance of this class
     * returns the same wrappers.
     */
    @NotNull
    public static final PhoneActivityScreenSingletons Instance = new PhoneActivityScreenSingletons();

    /**
     * The cast goes through the raw Function3 type and type arguments are erased, so no runtime
     * check confirms the RowScope receiver; a mismatch would show only when the wrapper is
     * invoked. The key 577818394 is also the one ContinueButtonLambda.Content passes to
     * ComposerKt.p0, and every other field pairs its key with its lambda the same way.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> continueButtonLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(577818394, false, ContinueButtonLambda.Instance);

    @NotNull
    public static Function2<Composer, Integer, Unit> activityFilesTitleLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1850824562, false, ActivityFilesTitleLambda.Instance);

    /**
     * Typed on LazyItemScope, like emptyActivitiesLambda, so it fits a lazy list item slot; a
     * RowScope wrapper cannot be used in its place without a compile error.
     */
    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> spacerLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            68014563,
            false,
            SpacerLambda.Instance
    );

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> clearButtonLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(208145604, false, ClearButtonLambda.Instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelButtonLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1504600518, false, CancelButtonLambda.Instance);

    /**
     * ClearHistoryLambda and ClearHistoryOutlinedLambda, wrapped below, show the same key and
     * wording; this one takes no receiver, the other takes a RowScope.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> clearHistoryLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(5021036, false, ClearHistoryLambda.Instance);

    @NotNull
    public static Function2<Composer, Integer, Unit> deleteConfirmTextLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(653248493, false, DeleteConfirmTextLambda.Instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> exportHistoryButtonLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1672162631, false, ExportHistoryButtonLambda.Instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> clearHistoryOutlinedLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1271448382, false, ClearHistoryOutlinedLambda.Instance);

    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> emptyActivitiesLambda =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1006666391, false, EmptyActivitiesLambda.Instance);

    /**
     * Returns whatever the static field holds at call time, so a later assignment to the field is
     * seen here too.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getContinueButtonLambda() {
        return continueButtonLambda;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getEmptyActivitiesLambda() {
        return emptyActivitiesLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getActivityFilesTitleLambda() {
        return activityFilesTitleLambda;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getSpacerLambda() {
        return spacerLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getClearButtonLambda() {
        return clearButtonLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getClearHistoryLambda() {
        return clearHistoryLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getDeleteConfirmTextLambda() {
        return deleteConfirmTextLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getExportHistoryButtonLambda() {
        return exportHistoryButtonLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getClearHistoryOutlinedLambda() {
        return clearHistoryOutlinedLambda;
    }
}
