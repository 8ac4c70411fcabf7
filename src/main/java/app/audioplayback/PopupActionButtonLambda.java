/*
 * Renders the localized close-player label for a row-scoped button slot. The untyped
 * three-argument invoke casts and unboxes its arguments, calls the typed composable invoke and
 * returns Unit.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class PopupActionButtonLambda extends Lambda implements Function3 {
    public static final PopupActionButtonLambda INSTANCE = new PopupActionButtonLambda();

    public PopupActionButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@NonNull RowScope $this$PopupActionButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // When the flags pass the 0x51 test and the composer allows skipping, the group is skipped
        // and the label is not emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is checked separately at start and end, so the end call runs only while a trace
        // is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-216107196, changed, -1,
                    "com.example.snychmyfiles.media.ComposableSingletons$AudioPlaybackKt.lambda-1.<anonymous> (AudioPlayback.kt:116)");
        }
        // The label comes from appText under the audio.close key, with Italian and English texts.
        ComposeBridge.Text(AppLanguageKt.appTextKey("audio.close", "Chiudi lettore", "Close player", composer, 438), null, 0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
