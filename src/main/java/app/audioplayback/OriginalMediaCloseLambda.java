/*
 * Renders the localized close label in white inside a button row. The untyped three-argument
 * invoke casts and unboxes its arguments, calls the typed composable invoke and returns Unit.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.Color;

import app.i18n.AppLanguageKt;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import kf.Function3;

import lf.Intrinsics;
import lf.Lambda;

import mh.NonNull;
import mh.Nullable;

import ne.Unit;

public final class OriginalMediaCloseLambda extends Lambda implements Function3 {
    public static final OriginalMediaCloseLambda INSTANCE = new OriginalMediaCloseLambda();

    public OriginalMediaCloseLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@NonNull RowScope $this$TextButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // If the flags pass the 0x51 test and the composer is skipping, the group is skipped, so
        // the label is not emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key is the one given to composableLambdaInstance in
        // OriginalMediaPreviewComposables.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1796845368, changed, -1,
                    "com.example.snychmyfiles.media.ComposableSingletons$OriginalMediaPreviewKt.lambda-2.<anonymous> (OriginalMediaPreview.kt:50)");
        }
        // Uses the same text key and texts as ProgressivePhotoCloseLambda; this call differs only
        // by passing white as the color and by its flag values 384 and 131066.
        TextKt.Text(AppLanguageKt.appText("text.32d4079b315b720b", "Chiudi", "Close", composer, 438), null,
                Color.Companion.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
