/*
 * Emits the localized title of the sharing-required prompt, telling the user that no folder on the
 * PC is shared. It is one stateless two-argument function, and invoke forwards the Composer and
 * flags to Content.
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

public final class SharingRequiredTitle extends Lambda implements Function2 {
    public static final SharingRequiredTitle INSTANCE = new SharingRequiredTitle();

    public SharingRequiredTitle() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int $changed) {
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1272547587, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-41.<anonymous> (FilesScreen.kt:725)");
            }
            // appTextKey receives the key with the Italian and English texts plus the composer,
            // and its result is the first argument of TextKt.c. The remaining arguments are fixed,
            // so only the text differs between these label objects.
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("files.sharingRequired.title", "Nessuna cartella condivisa sul PC", "No shared folder on the PC", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A null flag argument fails on unboxing before Content runs.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
