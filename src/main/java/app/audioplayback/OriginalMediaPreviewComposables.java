/*
 * Holds two shared composable function objects for a media preview's buttons, the open-with-an-app
 * label and the close label. Each wraps a singleton lambda class under a fixed key equal to the
 * key that class traces with, and the getters return the static fields.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.annotation.NonNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class OriginalMediaPreviewComposables {
    @NonNull
    public static final OriginalMediaPreviewComposables INSTANCE = new OriginalMediaPreviewComposables();
    @NonNull
    public static Function3<RowScope, Composer, Integer, Unit> openWithAppLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -1544812287, false, OpenWithAppLambda.INSTANCE);
    /**
     * The key 1796845368 is the one OriginalMediaCloseLambda passes to traceEventStart.
     */
    @NonNull
    public static Function3<RowScope, Composer, Integer, Unit> closeLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                    1796845368, false, OriginalMediaCloseLambda.INSTANCE);

    @NonNull
    public final Function3<RowScope, Composer, Integer, Unit> getOpenWithAppLambda() {
        return openWithAppLambda;
    }

    @NonNull
    public final Function3<RowScope, Composer, Integer, Unit> getCloseLambda() {
        return closeLambda;
    }
}
