/*
 * Supplies the receiver-less lambda stored in BackupScreenSingletons.removeConfigText. invoke
 * forwards the Composer and the unboxed flags to Content, which either skips or resolves the text
 * about removing only the configuration and passes it to TextKt.c.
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

public final class RemoveConfigText extends Lambda implements Function2 {
    public static final RemoveConfigText Instance = new RemoveConfigText();

    public RemoveConfigText() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int changed) {
        // Nothing changed since the last composition: skip the body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Returning here comes before traceEventStart, so nothing is left open in the trace.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1740264496, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-11.<anonymous> (BackupScreen.kt:180)");
        }
        // Same argument pattern as RemoveBackupTitle: only the string differs, and every other
        // TextKt.c argument stays null, zero or false.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.75f5b4dc80ae545d", "Rimuovi solo la configurazione. I file salvati restano al loro posto.", "Only the configuration is removed. Saved files stay where they are.", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A second argument that is not a Number throws ClassCastException before Content runs.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
