/*
 * Renders the localized close label, in the default color, inside a button row. The untyped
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

public final class ProgressivePhotoCloseLambda extends Lambda implements Function3 {
    public static final ProgressivePhotoCloseLambda INSTANCE = new ProgressivePhotoCloseLambda();

    public ProgressivePhotoCloseLambda() {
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
        // Tracing is checked again after drawing, so traceEventEnd runs only while a trace is in
        // progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2114104595, changed, -1,
                    "com.example.snychmyfiles.media.ComposableSingletons$ProgressivePhotoKt.lambda-1.<anonymous> (ProgressivePhoto.kt:84)");
        }
        // Uses the same text key and texts as the media preview's close label, but not its white
        // color.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.32d4079b315b720b", "Chiudi", "Close", composer, 438), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
