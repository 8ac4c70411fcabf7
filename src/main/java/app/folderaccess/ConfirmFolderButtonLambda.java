/*
 * Supplies the label for ComposableSingletons.confirmFolderButton. content checks the change flags
 * and brackets its work with ComposerKt.p0 and ComposerKt.o0 when ComposerKt.c0() allows. It gives
 * TextKt.c the appTextKey result for a text key with Italian and English wordings.
 */
package app.folderaccess;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import app.i18n.AppLanguageKt;

import kf.Function3;

import lf.Intrinsics;
import lf.Lambda;

import mh.NotNull;
import mh.Nullable;

import ne.Unit;

public final class ConfirmFolderButtonLambda extends Lambda implements Function3 {

    public static final ConfirmFolderButtonLambda instance = new ConfirmFolderButtonLambda();

    public ConfirmFolderButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.p(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.s()) {
            // With changed = 24, the mask gives 16 and composer.s() decides. With changed = 32,
            // the mask gives 0, && never calls composer.s(), and the label is produced.
            composer.f0();
            return;
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(260360911, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-14.<anonymous> (SyroLixAccessUi.kt:237)");
        }
        // Apart from the label and composer, every argument is a fixed literal, so only the key
        // and the wordings differ between sibling classes.
        TextKt.c(AppLanguageKt.appTextKey("text.bd4fb67691125ca5", "Conferma cartella", "Confirm folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
