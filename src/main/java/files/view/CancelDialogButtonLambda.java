/*
 * Holds the content of a second popup action button with the same literal "Annulla" label as
 * CancelPopupButtonLambda; it differs only in the trace key and label it reports. Callers go
 * through the static INSTANCE and the untyped invoke, which forwards to Content. Content returns
 * early when the composer may skip; otherwise it traces and emits the label.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CancelDialogButtonLambda extends Lambda implements Function3 {
    public static final CancelDialogButtonLambda INSTANCE;
    
    public CancelDialogButtonLambda() {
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
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace event is opened only while a trace is running, and the matching end below
            // checks the same condition so the event gets closed.
            ComposerKt.traceEventStart(-1833228033, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-11.<anonymous> (FilesScreen.kt:392)");
        }
        app.ui.ComposeBridge.Text("Annulla", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0,
                131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1, Object p2) {
        // A third argument that is not a Number fails here with a ClassCastException before
        // Content runs.
        Content((androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new CancelDialogButtonLambda();
    }
}
