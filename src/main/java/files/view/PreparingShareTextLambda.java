/*
 * Emits the fixed text "Preparazione condivisione" as a composable slot with no receiver scope.
 * Because this is a Function2, invoke takes only the composer and the change flags. Content checks
 * the two-argument skip mask, then wraps one Text in optional trace events.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PreparingShareTextLambda extends Lambda implements Function2 {
    public static final PreparingShareTextLambda INSTANCE;
    
    public PreparingShareTextLambda() {
        // Arity 2, unlike the button lambdas, because there is no RowScope receiver.
        super(2);
    }
    
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            // Keeps the previously emitted text instead of composing it again, so neither trace
            // events nor Text run on this pass.
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1517332311, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-12.<anonymous> (FilesScreen.kt:385)");
        }
        // A literal string that does not go through localizedText, so it stays the same in every
        // app language.
        app.ui.ComposeBridge.Text("Preparazione condivisione", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, $composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1) {
        Content((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new PreparingShareTextLambda();
    }
}
