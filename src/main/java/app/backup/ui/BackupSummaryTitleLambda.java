/*
 * Supplies a composable with no receiver that shows the title text under backup.summary.title,
 * Riepilogo backup or Backup summary, through AppLanguageKt.appTextKey and TextKt.c. It takes only
 * the composer and a change mask, so it fits Function2; invoke unboxes the mask and calls content.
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

public final class BackupSummaryTitleLambda extends Lambda implements Function2 {
    public static final BackupSummaryTitleLambda INSTANCE = new BackupSummaryTitleLambda();

    public BackupSummaryTitleLambda() {
        super(2);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(@Nullable Composer $composer, int $changed) {
        // Recompose unless the composer allows skipping this group
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1441916475, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-13.<anonymous> (BackupScreen.kt:183)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.summary.title", "Riepilogo backup", "Backup summary", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when the mask test matched and s() returned true; nothing is emitted on
        // this path.
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
