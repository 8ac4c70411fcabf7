/*
 * Provides the content of a popup action button labeled with the fixed text "Annulla". The static
 * INSTANCE is the object callers hand around. Function3.invoke casts the scope, composer and
 * change flags and calls Content. Content either skips when nothing changed or emits one Text
 * wrapped in optional trace events.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CancelPopupButtonLambda extends Lambda implements Function3 {
    public static final CancelPopupButtonLambda INSTANCE;
    
    public CancelPopupButtonLambda() {
        super(3);
    }
    
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.NotNull()
    androidx.compose.foundation.layout.RowScope $this$PopupActionButton, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            // Reuses what the previous composition emitted, so the label is kept without being
            // composed again.
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-989805346, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-9.<anonymous> (FilesScreen.kt:341)");
        }
        // The text is a literal rather than a localizedText lookup, so it reads the same in every
        // app language.
        app.ui.ComposeBridge.Text("Annulla", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0,
                131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1, Object p2) {
        Content((androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new CancelPopupButtonLambda();
    }
}
