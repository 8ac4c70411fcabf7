/*
 * Provides a literal "OK" label for a popup action button. It emits the same text as
 * OkPopupButtonLambda but reports its own trace key and label. Content skips when permitted and
 * otherwise emits one Text between optional trace events. Callers use the static INSTANCE through
 * the generic invoke.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ConfirmPopupButtonLambda extends Lambda implements Function3 {
    /**
     * A shared stateless object, created once in the static initializer.
     */
    public static final ConfirmPopupButtonLambda INSTANCE;
    
    public ConfirmPopupButtonLambda() {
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
            ComposerKt.traceEventStart(1731128674, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-4.<anonymous> (FilesScreen.kt:339)");
        }
        // A fixed literal, so it reads "OK" whatever language the app uses.
        app.ui.ComposeBridge.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1, Object p2) {
        // Casts the row scope, composer and change-flag number; a mismatched type fails before
        // Content runs.
        Content((androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new ConfirmPopupButtonLambda();
    }
}
