/*
 * Emits a localized label for a three-column grid layout in a receiver-less composable slot.
 * Content runs the two-argument skip check, then shows the text from localizedText inside optional
 * trace events. invoke unboxes the composer and change flags for it, and the static INSTANCE is
 * the shared object.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.i18n.AppLanguageKt;

public final class GridColumnsLabelTextLambda extends Lambda implements Function2 {
    public static final GridColumnsLabelTextLambda INSTANCE;
    
    public GridColumnsLabelTextLambda() {
        super(2);
    }
    
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-830346846, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-17.<anonymous> (FilesScreen.kt:409)");
        }
        // The column count 3 is written into both the Italian and English wording, joined by a
        // middle dot, rather than computed from any value.
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_griglia_3_colonne", "Griglia \u00b7 3 colonne", "Grid \u00b7 3 columns", $composer, 438),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1) {
        // Returns Unit to satisfy Function2, whose invoke must return an object.
        Content((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new GridColumnsLabelTextLambda();
    }
}
