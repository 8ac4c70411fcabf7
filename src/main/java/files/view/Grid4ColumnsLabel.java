/*
 * Emits the localized label for the four-column grid choice as a shared two-argument function with
 * no receiver. Callers invoke it with a Composer and change flags, and Content then emits the text
 * or skips the group.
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

public final class Grid4ColumnsLabel extends Lambda implements Function2 {
    public static final Grid4ColumnsLabel INSTANCE = new Grid4ColumnsLabel();

    public Grid4ColumnsLabel() {
        // Arity 2 must agree with Function2, which invoke implements.
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int $changed) {
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            // Trace start and end share the same guard, so events are opened and closed only while
            // a trace is in progress, around the text emission.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1650446081, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-18.<anonymous> (FilesScreen.kt:410)");
            }
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_griglia_4_colonne", "Griglia · 4 colonne", "Grid · 4 columns", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // In the skipping branch nothing is read or emitted, and the composer keeps what this
            // group produced last time.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
