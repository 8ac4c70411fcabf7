/*
 * Draws the back icon with the content description "Indietro" and the app's icon tint, as
 * receiver-less composable content. invoke casts the composer and change flags and calls Content.
 * Content skips when allowed; otherwise it traces and emits one Icon.
 */
package files.view;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppUiTokens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.icons.filled.ArrowBackKt;

public final class BackIconButtonLambda extends Lambda implements Function2 {
    public static final BackIconButtonLambda INSTANCE;
    
    public BackIconButtonLambda() {
        super(2);
    }
    
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            // Skipping leaves the icon from the previous composition in place.
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1355569883, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-15.<anonymous> (FilesScreen.kt:401)");
        }
        // The tint is read from AppUiTokens during composition using the current composer.
        // "Indietro" is passed directly as the content description rather than through
        // localizedText.
        app.ui.ComposeBridge.Icon(ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Indietro", null, AppUiTokens.INSTANCE.getTextPrimary($composer, 6), $composer, 48, 4);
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
        INSTANCE = new BackIconButtonLambda();
    }
}
