/*
 * Supplies a composable title reading Impostazioni backup or Backup settings, looked up under
 * backup.settings.title by AppLanguageKt.appTextKey and shown through TextKt.c. invoke receives
 * the composer and a boxed mask, unboxes the mask and calls content.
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

public final class BackupSettingsTitleLambda extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final BackupSettingsTitleLambda INSTANCE = new BackupSettingsTitleLambda();

    public BackupSettingsTitleLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(@Nullable Composer $composer, int $changed) {
        // Recompose unless the composer allows skipping this group
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-167713446, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-39.<anonymous> (BackupScreen.kt:447)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.settings.title", "Impostazioni backup", "Backup settings", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Only reached when both tests above let the group be skipped.
        $composer.skipToGroupEnd();
    }
}
