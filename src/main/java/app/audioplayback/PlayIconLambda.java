/*
 * Draws a filled play-arrow icon 32 dp wide with no content description. The untyped two-argument
 * invoke casts the composer, unboxes the change flags, calls the typed composable invoke and
 * returns Unit.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import kf.Function2;

import lf.Lambda;

import mh.Nullable;

import n3.Dp;

import ne.Unit;

import q0.IconResources;

import y0.PlayArrowKt;

public final class PlayIconLambda extends Lambda implements Function2 {
    public static final PlayIconLambda INSTANCE = new PlayIconLambda();

    public PlayIconLambda() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer composer, int changed) {
        // When the flags pass the 0xb test and the composer allows skipping, the group is skipped
        // and the icon is not emitted again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1969650051, changed, -1,
                    "com.example.snychmyfiles.media.ComposableSingletons$AudioPlaybackKt.lambda-2.<anonymous> (AudioPlayback.kt:80)");
        }
        // The null argument leaves the icon without a description, and the width is set on the
        // empty base Modifier.
        IconKt.Icon(PlayArrowKt.getPlayArrow(IconResources.Filled.INSTANCE), null,
                SizeKt.width(Modifier.Companion, Dp.constructorImpl(32)), 0L, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
