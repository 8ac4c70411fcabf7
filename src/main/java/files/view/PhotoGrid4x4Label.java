/*
 * Emits the localized label for the 4×4 photo grid choice as a shared two-argument function.
 * invoke forwards the Composer and flags to Content, which either emits the label or skips.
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

public final class PhotoGrid4x4Label extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final PhotoGrid4x4Label INSTANCE = new PhotoGrid4x4Label();

    public PhotoGrid4x4Label() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int $changed) {
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1977902657, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-20.<anonymous> (FilesScreen.kt:412)");
            }
            // The key is passed exactly as written. appTextKey receives it with the Italian and
            // English texts, and its result feeds TextKt.c.
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("text.ea05bc523ecfdb90", "Griglia Foto 4×4", "Photo Grid 4×4", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // A Composer argument of another type fails the cast, and a null flags value fails on
        // intValue.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
