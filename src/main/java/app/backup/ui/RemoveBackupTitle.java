/*
 * Supplies the receiver-less lambda stored in BackupScreenSingletons.removeBackupTitle. invoke
 * reads the Composer and the boxed flags and calls Content, which either skips or resolves the
 * remove-backup title through appTextKey and passes it to TextKt.c.
 */
package app.backup.ui;

import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class RemoveBackupTitle extends Lambda implements Function2 {
    public static final RemoveBackupTitle Instance = new RemoveBackupTitle();

    public RemoveBackupTitle() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int changed) {
        // Nothing changed since the last composition: skip the body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Worked case: changed 2 gives 2 & 11 = 2, so the group may be skipped. Changed 3
            // gives 3, so the body runs.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1912678577, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-10.<anonymous> (BackupScreen.kt:180)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.8a2fa1b52cc3355d", "Rimuovi backup", "Remove backup", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the Function3 lambdas, there is no receiver cast here: obj must be the Composer
        // and obj2 a Number.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
