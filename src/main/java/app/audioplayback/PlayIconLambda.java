/*
 * Draws a filled play-arrow icon 32 dp wide with no content description. The untyped two-argument
 * invoke casts the composer, unboxes the change flags, calls the typed composable invoke and
 * returns Unit.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import app.ui.ComposeBridge;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;


import kotlin.Unit;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.PlayArrowKt;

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
        ComposeBridge.Icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null,
                ComposeBridge.width(Modifier.Companion, 32), 0L, composer, 432, 8);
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
