/*
 * Holds four shared composable function objects for the audio player's controls: the close-player
 * text, a play icon, a back-10 icon and a forward-10 icon. Each wraps a singleton lambda class
 * with composableLambdaInstance under a fixed key, and the getters just return the static fields.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.annotation.NonNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AudioPlaybackComposables {
    @NonNull
    public static final AudioPlaybackComposables INSTANCE = new AudioPlaybackComposables();
    /**
     * The double cast through the raw Function3 adapts the untyped result to the generic field
     * type. The key equals the one PopupActionButtonLambda traces with, so change both together.
     */
    @NonNull
    public static Function3<RowScope, Composer, Integer, Unit> popupActionButtonLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
                    -216107196, false, PopupActionButtonLambda.INSTANCE);
    /**
     * Each key below also matches its lambda's traceEventStart key, for the play, back and forward
     * classes alike.
     */
    @NonNull
    public static Function2<Composer, Integer, Unit> playIconLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -1969650051, false, PlayIconLambda.INSTANCE);
    @NonNull
    public static Function2<Composer, Integer, Unit> backButtonLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -1500139763, false, BackButtonLambda.INSTANCE);
    @NonNull
    public static Function2<Composer, Integer, Unit> forwardButtonLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -1752166218, false, ForwardButtonLambda.INSTANCE);

    @NonNull
    public final Function3<RowScope, Composer, Integer, Unit> getPopupActionButtonLambda() {
        return popupActionButtonLambda;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getPlayIconLambda() {
        return playIconLambda;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getBackButtonLambda() {
        return backButtonLambda;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getForwardButtonLambda() {
        return forwardButtonLambda;
    }
}
