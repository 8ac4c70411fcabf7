/*
 * Renders the localized close label in white inside a button row. The untyped three-argument
 * invoke casts and unboxes its arguments, calls the typed composable invoke and returns Unit.
 */
package app.audioplayback;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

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
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.32d4079b315b720b", "Chiudi", "Close", composer, 438), null,
                ColorKt.Color(0xFFFFFFFFL), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 384, 0, 131066);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
