/*
 * Supplies the label for ComposableSingletons.chooseOpenFolderButton. invoke unpacks its arguments
 * into content, which checks the change flags, optionally calls ComposerKt.p0 and ComposerKt.o0,
 * and passes the appTextKey result for Italian and English wordings to TextKt.c.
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

public final class ChooseOpenFolderButtonLambda extends Lambda implements Function3 {

    public static final ChooseOpenFolderButtonLambda instance = new ChooseOpenFolderButtonLambda();

    public ChooseOpenFolderButtonLambda() {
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
        // rowScope is passed to Intrinsics.p only and does not affect the label.
        Intrinsics.p(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.s()) {
            composer.f0();
            // changed = 144 & 81 = 16, so composer.s() is consulted. changed = 17 gives 17, and
            // composer.s() is never called.
            return;
        }
        if (ComposerKt.c0()) {
            // Paired with ComposerKt.o0 below. Both calls run only when ComposerKt.c0() returns
            // true.
            ComposerKt.p0(559563493, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-21.<anonymous> (SyroLixAccessUi.kt:227)");
        }
        TextKt.c(AppLanguageKt.appTextKey("text.6270d402f9671b9c", "Scegli questa cartella aperta", "Choose the open folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
