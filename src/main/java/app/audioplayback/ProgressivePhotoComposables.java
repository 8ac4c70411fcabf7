/*
 * Holds the single shared composable function object for the progressive photo view's close label.
 * It wraps ProgressivePhotoCloseLambda under a fixed key equal to the one that class traces with,
 * and the getter returns the static field.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.annotation.NonNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProgressivePhotoComposables {
    @NonNull
    public static final ProgressivePhotoComposables INSTANCE = new ProgressivePhotoComposables();
    @NonNull
    public static Function3<RowScope, Composer, Integer, Unit> progressiveCloseLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -2114104595, false, ProgressivePhotoCloseLambda.INSTANCE);

    @NonNull
    public final Function3<RowScope, Composer, Integer, Unit> getProgressiveCloseLambda() {
        return progressiveCloseLambda;
    }
}
