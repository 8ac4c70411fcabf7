/*
 * Supplies the content of a row-scoped button that shows a localized upward-arrow label for going
 * to the parent folder. A single shared INSTANCE is built in the static block. Callers reach it
 * through the generic Function3 interface, whose invoke unboxes the arguments and forwards them to
 * Content. Content then either skips or emits one Text.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.i18n.AppLanguageKt;

public final class ParentFolderButtonLambda extends Lambda implements Function3 {
    /**
     * Created once when the class is initialized, so every use shares the same stateless object.
     */
    public static final ParentFolderButtonLambda INSTANCE;
    
    public ParentFolderButtonLambda() {
        // Arity 3 matches the three arguments invoke takes: receiver scope, composer and change
        // flags.
        super(3);
    }
    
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
            ComposerKt.traceEventStart(-1083676702, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-34.<anonymous> (FilesScreen.kt:638)");
        }
        // The label comes from localizedText, which is given a key plus Italian and English texts
        // that both begin with an up arrow.
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_cartella_superiore", "\u2191 Cartella superiore", "\u2191 Parent folder", $composer, 438),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
        INSTANCE = new ParentFolderButtonLambda();
    }
}
