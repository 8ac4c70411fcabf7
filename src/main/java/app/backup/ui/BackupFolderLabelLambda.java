/*
 * Emits a single label resolved by AppLanguageKt.appTextKey from the key "backup.wrap.ready" with
 * Italian and English strings, with all text styling left at defaults. invoke unboxes its two
 * arguments and forwards them to Content, which applies the skip check and the trace bracketing.
 */
package app.backup.ui;

import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class BackupFolderLabelLambda extends Lambda implements Function2 {
    public static final BackupFolderLabelLambda INSTANCE = new BackupFolderLabelLambda();

    public BackupFolderLabelLambda() {
        // Arity 2: a Composer and a change flag, with no receiver scope.
        super(2);
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int changed) {
        // Skip when nothing changed and the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // 11 is binary 1011. changed = 2 masks to 2 and may skip, while changed = 3 masks to
            // 3, so a set lowest bit forces a render.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1206081971, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-6.<anonymous> (BackupScreen.kt:172)");
        }
        // 131070 sets the default bit for every optional parameter after the text (bits 1 to 16),
        // so only the string is supplied.
        ComposeBridge.Text(AppLanguageKt.appTextKey("backup.wrap.ready", "Cartella del backup", "Backup folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A change flag that is not a Number throws ClassCastException here.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
