/*
 * Shows the same padded, localized empty-folder message as EmptyFolderItemLambda, but as content
 * for a LazyItemScope item, so it fits a lazy list item slot. Only the receiver type and the trace
 * key and label differ between the two. Content skips unchanged recompositions or emits one padded
 * Text, and the shared INSTANCE is reached through the untyped invoke.
 */
package files.view;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.i18n.AppLanguageKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class EmptyFolderLazyItemLambda extends Lambda implements Function3 {
    public static final EmptyFolderLazyItemLambda INSTANCE;
    
    public EmptyFolderLazyItemLambda() {
        super(3);
    }
    
    /**
     * The LazyItemScope receiver is never used in the body, so the message and padding do not
     * depend on the item.
     */
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.NotNull()
    androidx.compose.foundation.lazy.LazyItemScope $this$item, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1727845008, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-38.<anonymous> (FilesScreen.kt:713)");
        }
        // Uses the same key and the same Italian and English wording as the other empty-folder
        // lambda, so both show the same message.
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_nessun_elemento_nella_cartella", "Nessun elemento nella cartella.",
                "This folder is empty.", $composer, 438), app.ui.ComposeBridge.padding(Modifier.Companion, 16), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1, Object p2) {
        // Casting to LazyItemScope means this instance cannot serve where a g0.o_2 receiver is
        // passed.
        Content((androidx.compose.foundation.lazy.LazyItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new EmptyFolderLazyItemLambda();
    }
}
