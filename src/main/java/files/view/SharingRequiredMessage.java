/*
 * Emits the localized instruction text of the sharing-required prompt. The text tells the user to
 * add a shared folder for this phone on the computer and then refresh, and notes that the selected
 * files stay ready. Content does the work, and invoke only adapts the generic Function2 call.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import app.i18n.AppLanguageKt;

public final class SharingRequiredMessage extends Lambda implements Function2 {
    public static final SharingRequiredMessage INSTANCE = new SharingRequiredMessage();

    public SharingRequiredMessage() {
        // The arity passed to Lambda is 2, matching the Composer and flag arguments that invoke
        // accepts.
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int $changed) {
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1566006654, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-42.<anonymous> (FilesScreen.kt:726)");
            }
            // Both language texts are passed whole, with no format arguments, so changing the
            // wording means editing these literals alongside the key.
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("files.sharingRequired.message", "Sul computer apri SynchMyFiles, vai in Dispositivi e aggiungi una cartella condivisa per questo telefono. Poi torna qui e premi Aggiorna. I file selezionati restano pronti per l’invio.", "On your computer, open SynchMyFiles, go to Devices and add a shared folder for this phone. Then return here and refresh. Your selected files remain ready to send.", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when the flags show nothing changed and the composer is skipping, so
            // the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
