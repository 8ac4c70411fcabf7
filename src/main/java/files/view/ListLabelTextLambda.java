/*
 * Emits the localized "List" label in a receiver-less composable slot. invoke casts the composer
 * and change flags, and Content runs the two-argument skip check before emitting one Text obtained
 * from localizedText. A single INSTANCE is built in the static block.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.i18n.AppLanguageKt;

public final class ListLabelTextLambda extends Lambda implements Function2 {
    public static final ListLabelTextLambda INSTANCE;
    
    public ListLabelTextLambda() {
        // Arity 2: the composer and the change flags, with no receiver scope.
        super(2);
    }
    
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            // Without this skip, the label would be looked up and emitted again on every
            // recomposition.
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1791964537, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-16.<anonymous> (FilesScreen.kt:408)");
        }
        // The text comes from localizedText, keyed by the list entry with Italian and English
        // wording.
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_elenco", "Elenco", "List", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
        INSTANCE = new ListLabelTextLambda();
    }
}
