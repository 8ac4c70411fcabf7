/*
 * Draws the filled forward-10 icon, described by the localized forward-ten-seconds text. The
 * untyped two-argument invoke casts and unboxes its arguments, calls the typed composable invoke
 * and returns Unit.
 */
package app.audioplayback;

import androidx.compose.material3.IconKt;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.Forward10Kt;

public final class ForwardButtonLambda extends Lambda implements Function2 {
    public static final ForwardButtonLambda INSTANCE = new ForwardButtonLambda();

    public ForwardButtonLambda() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@Nullable Composer composer, int changed) {
        // If the flags pass the 0xb test and the composer is skipping, the group is skipped, so
        // the icon is not emitted again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1752166218, changed, -1,
                    "com.example.snychmyfiles.media.ComposableSingletons$AudioPlaybackKt.lambda-4.<anonymous> (AudioPlayback.kt:104)");
        }
        // The text from appText under the audio.forward key, with Italian and English texts,
        // becomes the icon's content description.
        ComposeBridge.Icon(Forward10Kt.getForward10(Icons.Filled.INSTANCE),
                AppLanguageKt.appTextKey("audio.forward", "Avanti di 10 secondi", "Forward 10 seconds", composer, 438),
                null, 0L, composer, 0, 12);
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
