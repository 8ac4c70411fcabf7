/*
 * Fills an app action button with a localized label asking to allow read and write access. It has
 * the same shape as the other button-content singletons: a static INSTANCE, an invoke that unboxes
 * its three arguments, and a Content that skips unchanged recompositions or emits a single Text.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.i18n.AppLanguageKt;

/**
 * The class holds no state, so the one static instance can be shared by every call site that needs
 * this content.
 */
public final class AllowReadWriteButtonLambda extends Lambda implements Function3 {
    public static final AllowReadWriteButtonLambda INSTANCE;
    
    public AllowReadWriteButtonLambda() {
        super(3);
    }
    
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.NotNull()
    androidx.compose.foundation.layout.RowScope $this$AppActionButton, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1174626373, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-35.<anonymous> (FilesScreen.kt:641)");
        }
        // localizedText gets the key, the Italian and English wording and the current composer,
        // and the string it returns is what the button shows.
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_consenti_lettura_e_scrittura", "Consenti lettura e scrittura",
                "Allow read and write access", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1, Object p2) {
        Content((androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        // Returns Unit because the Kotlin function type expects a result even though Content
        // returns nothing.
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new AllowReadWriteButtonLambda();
    }
}
