/*
 * Renders a padded, localized message saying the folder is empty, as the content of a single item.
 * The receiver has type g0.o_2, and the body never reads it. The static INSTANCE is shared; invoke
 * casts its three arguments, and Content either skips or emits one Text with a padding modifier.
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

public final class EmptyFolderItemLambda extends Lambda implements Function3 {
    public static final EmptyFolderItemLambda INSTANCE;
    
    public EmptyFolderItemLambda() {
        super(3);
    }
    
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.NotNull()
    androidx.compose.foundation.lazy.grid.LazyGridItemScope $this$item, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing is optional: both the start here and the end below are guarded by
        // isTraceInProgress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(830299082, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-37.<anonymous> (FilesScreen.kt:688)");
        }
        // Unlike the button labels, this Text also gets a modifier: padding applied to
        // Modifier.Companion with the value from Dp.g(16), which insets the message from its
        // surroundings.
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_nessun_elemento_nella_cartella", "Nessun elemento nella cartella.",
                "This folder is empty.", $composer, 438), app.ui.ComposeBridge.padding(Modifier.Companion, 16), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1, Object p2) {
        // A receiver that is not a g0.o_2 fails the cast before Content runs.
        Content((androidx.compose.foundation.lazy.grid.LazyGridItemScope) p0, (androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new EmptyFolderItemLambda();
    }
}
