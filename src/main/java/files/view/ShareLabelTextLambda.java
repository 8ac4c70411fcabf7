/*
 * Emits the fixed text "Condivisione" in a composable slot without a receiver. invoke casts the
 * composer and change flags and calls Content. Content applies the two-argument skip check and
 * then wraps one Text in optional trace events. The single INSTANCE is created in the static
 * block.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShareLabelTextLambda extends Lambda implements Function2 {
    public static final ShareLabelTextLambda INSTANCE;
    
    public ShareLabelTextLambda() {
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
            ComposerKt.traceEventStart(1760869174, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-14.<anonymous> (FilesScreen.kt:393)");
        }
        // A literal text rather than a localizedText lookup, so it does not follow the language
        // setting.
        app.ui.ComposeBridge.Text("Condivisione", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0,
                131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1) {
        // The second argument must be a Number; intValue turns it into the change flags.
        Content((androidx.compose.runtime.Composer) p0, ((Number) p1).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new ShareLabelTextLambda();
    }
}
