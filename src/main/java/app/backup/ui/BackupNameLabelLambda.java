/*
 * Supplies a two-argument composable lambda that fetches the string for key
 * "text.865755ad0cd804e2" through appTextKey, given an Italian and an English string, and passes
 * it to TextKt.c with the rest null, zero or false.
 */
package app.backup.ui;

import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class BackupNameLabelLambda extends Lambda implements Function2 {
    public static final BackupNameLabelLambda INSTANCE = new BackupNameLabelLambda();

    public BackupNameLabelLambda() {
        super(2);
    }

    /**
     * Delegates to render after casting; invoke always yields Unit.INSTANCE, and a null changed
     * argument throws NullPointerException at intValue.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace pair is gated twice by c0(), so within one render p0 and o0 are either
            // both called or both skipped.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2009726685, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-32.<anonymous> (BackupScreen.kt:412)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("text.865755ad0cd804e2", "Nome del backup", "Backup name", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
