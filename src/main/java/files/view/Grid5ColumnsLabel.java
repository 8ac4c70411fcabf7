/*
 * Emits the localized label for the five-column grid choice. It is built the same way as the
 * four-column label and differs only in its key, texts and trace key. invoke passes the Composer
 * and change flags straight to Content.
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

public final class Grid5ColumnsLabel extends Lambda implements Function2 {
    /**
     * Shared by all callers. It holds no fields, so reusing it cannot carry state across
     * compositions.
     */
    public static final Grid5ColumnsLabel INSTANCE = new Grid5ColumnsLabel();

    public Grid5ColumnsLabel() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int $changed) {
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key and description passed here identify this group in trace output
                // and are not used when no trace is in progress.
                ComposerKt.traceEventStart(-163728288, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-19.<anonymous> (FilesScreen.kt:411)");
            }
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_griglia_5_colonne", "Griglia · 5 colonne", "Grid · 5 columns", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Unit is returned because Function2 requires an Object result.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
