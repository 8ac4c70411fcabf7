/*
 * Provides the localized "Cancel" label for a row-scoped text button. Unlike the two popup cancel
 * lambdas, which show a literal, this one looks up the text through localizedText, passing Italian
 * and English wording. The static INSTANCE is shared, and invoke forwards its cast arguments to
 * Content, which skips or emits one Text.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.i18n.AppLanguageKt;

public final class CancelTextButtonLambda extends Lambda implements Function3 {
    public static final CancelTextButtonLambda INSTANCE;
    
    public CancelTextButtonLambda() {
        super(3);
    }
    
    /**
     * The RowScope receiver is never read inside the body; it only lets this lambda fill a
     * row-scoped content slot.
     */
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.NotNull()
    androidx.compose.foundation.layout.RowScope $this$TextButton, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1696722008, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-36.<anonymous> (FilesScreen.kt:654)");
        }
        // Uses the same localizedText pattern as the other translated labels, keyed by the cancel
        // entry.
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", $composer, 438), null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1, Object p2) {
        // Each argument is cast to the type Content declares, so a wrong type fails before any UI
        // is emitted.
        Content((androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new CancelTextButtonLambda();
    }
}
