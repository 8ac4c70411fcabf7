/*
 * Supplies the RowScope lambda stored in BackupScreenSingletons.updateBackupButton. invoke unboxes
 * the change flags and forwards to Content, which either skips its group or resolves a label under
 * key "backup.update.accept" through appTextKey and passes it to TextKt.c. Tracing is wrapped
 * around that call only while a trace is in progress.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateBackupButton extends Lambda implements Function3 {
    public static final UpdateBackupButton Instance = new UpdateBackupButton();

    public UpdateBackupButton() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The flags arrive boxed as a Number, and intValue unwraps them for the bit test in
        // Content.
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int changed) {
        // Throws if the receiver is null, naming "$this$PopupActionButton", before the composer is
        // touched.
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // Nothing changed since the last composition: skip the body.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Worked case: changed 16 gives 16 & 81 = 16, so the group is skipped when the
            // composer allows it. Changed 17 gives 17, so the body runs.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-940906772, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-1.<anonymous> (BackupScreen.kt:110)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("backup.update.accept", "Aggiorna backup", "Update backup", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
