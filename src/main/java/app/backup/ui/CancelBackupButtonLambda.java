/*
 * Fills a RowScope with a default-styled label read from the key "text.46f103933ced13ba" with
 * Italian and English strings. invoke casts the receiver and Composer and unboxes the flag for
 * Content. Content checks the receiver, may skip the group when nothing relevant changed, and
 * brackets the Text with trace events only while tracing runs.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class CancelBackupButtonLambda extends Lambda implements Function3 {
    public static final CancelBackupButtonLambda INSTANCE = new CancelBackupButtonLambda();

    public CancelBackupButtonLambda() {
        // Arity 3: RowScope receiver, Composer and change flag.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Passing anything but a Number as the third argument throws ClassCastException during
        // unboxing.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$OutlinedButton, @Nullable Composer composer, int changed) {
        // The receiver must be non-null; the check throws before any drawing.
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // changed = 64 masks to 64, not 16, so that pass is drawn rather than skipped.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-454223104, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-21.<anonymous> (BackupScreen.kt:261)");
        }
        // Mask 131070 sets bits 1 to 16, so only the text argument is used and styling stays
        // default.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.46f103933ced13ba", "Annulla backup", "Cancel backup", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
