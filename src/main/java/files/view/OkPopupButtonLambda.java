/*
 * Supplies the literal "OK" label for a popup action button. It emits the same text as
 * ConfirmPopupButtonLambda; the two differ only in the trace key and location they report. Content
 * skips when the composer allows it, and otherwise traces and emits one Text. The shared INSTANCE
 * is used through the generic invoke.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class OkPopupButtonLambda extends Lambda implements Function3 {
    /**
     * Initialized in the static block below and never reassigned, since the field is final.
     */
    public static final OkPopupButtonLambda INSTANCE;
    
    public OkPopupButtonLambda() {
        super(3);
    }
    
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.NotNull()
    androidx.compose.foundation.layout.RowScope $this$PopupActionButton, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // Returning right after the skip means neither trace event nor Text is emitted on this
            // pass.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1589691170, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-13.<anonymous> (FilesScreen.kt:393)");
        }
        // The label is a fixed literal, identical in every app language.
        app.ui.ComposeBridge.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
        INSTANCE = new OkPopupButtonLambda();
    }
}
