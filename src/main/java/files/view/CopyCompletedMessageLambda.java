/*
 * Stateless singleton composable that shows the copy-completed help message as one text element,
 * built by AppLanguageKt.appTextKey from a key plus Italian and English sentences. INSTANCE is
 * used as a two-argument function. invoke casts the Composer, unboxes the flags and delegates to
 * renderCopyCompletedMessage.
 */
package files.view;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.i18n.AppLanguageKt;

public final class CopyCompletedMessageLambda extends Lambda implements Function2 {
    public static final CopyCompletedMessageLambda INSTANCE = new CopyCompletedMessageLambda();

    public CopyCompletedMessageLambda() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderCopyCompletedMessage(@Nullable Composer composer, int i) {
        // Skip recomposition when the inputs are unchanged
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This trace start and the ComposerKt.o0() call below run under the same
            // ComposerKt.c0() check, which keeps them paired around the text call.
            ComposerKt.traceEventStart(-573745288, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-7.<anonymous> (FilesScreen.kt:340)");
        }
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("file.copy.completed.help", "L\u2019elemento \u00e8 stato copiato nella cartella scelta. Puoi continuare a sfogliare i file.", "The item was copied to the selected folder. You can continue browsing your files.", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        renderCopyCompletedMessage((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
