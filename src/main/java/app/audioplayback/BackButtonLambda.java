/*
 * Draws the filled replay-10 icon, described by the localized back-ten-seconds text. The untyped
 * two-argument invoke casts and unboxes its arguments, calls the typed composable invoke and
 * returns Unit.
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

import androidx.compose.material.icons.filled.Replay10Kt;

public final class BackButtonLambda extends Lambda implements Function2 {
    public static final BackButtonLambda INSTANCE = new BackButtonLambda();

    public BackButtonLambda() {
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
            ComposerKt.traceEventStart(-1500139763, changed, -1,
                    "com.example.snychmyfiles.media.ComposableSingletons$AudioPlaybackKt.lambda-3.<anonymous> (AudioPlayback.kt:94)");
        }
        // The text from appText under the audio.back key, with Italian and English texts, becomes
        // the icon's content description.
        ComposeBridge.Icon(Replay10Kt.getReplay10(Icons.Filled.INSTANCE),
                AppLanguageKt.appTextKey("audio.back", "Indietro di 10 secondi", "Back 10 seconds", composer, 438), null,
                0L, composer, 0, 12);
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
