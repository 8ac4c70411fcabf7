/*
 * Stateless singleton composable that shows the copy-completed help message as one text element,
 * built by AppLanguageKt.appTextKey from a key plus Italian and English sentences. INSTANCE is
 * used as a two-argument function. invoke casts the Composer, unboxes the flags and delegates to
 * renderCopyCompletedMessage.
 */
package files.view;

import androidx.compose.material3.TextKt;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import kf.Function2;

import lf.Lambda;

import mh.Nullable;

import ne.Unit;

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
        if (((i & 11) == 2) && composer.s()) {
            composer.f0();
            return;
        }
        if (ComposerKt.c0()) {
            // This trace start and the ComposerKt.o0() call below run under the same
            // ComposerKt.c0() check, which keeps them paired around the text call.
            ComposerKt.p0(-573745288, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-7.<anonymous> (FilesScreen.kt:340)");
        }
        TextKt.c(AppLanguageKt.appTextKey("file.copy.completed.help", "L\u2019elemento \u00e8 stato copiato nella cartella scelta. Puoi continuare a sfogliare i file.", "The item was copied to the selected folder. You can continue browsing your files.", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        renderCopyCompletedMessage((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
