/*
 * Provides the content behind ComposableSingletons.openFolderButton. content passes TextKt.c the
 * result of AppLanguageKt.appTextKey, which is given a text key plus an Italian and an English
 * wording of the same label.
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

public final class OpenFolderButtonLambda extends Lambda implements Function3 {

    public static final OpenFolderButtonLambda instance = new OpenFolderButtonLambda();

    public OpenFolderButtonLambda() {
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
        // rowScope is passed to Intrinsics.p here and never used again, so the label does not
        // depend on the row.
        Intrinsics.p(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.s()) {
            // Only when changed & 81 equals 16. With changed = 20 the mask gives 16 and
            // composer.s() is then asked; with changed = 0 it gives 0, and && never calls
            // composer.s().
            composer.f0();
            return;
        }
        if (ComposerKt.c0()) {
            // The first number matches the one ComposableSingletons gives ComposableLambdaKt.c for
            // this slot.
            ComposerKt.p0(-234962431, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-10.<anonymous> (SyroLixAccessUi.kt:150)");
        }
        TextKt.c(AppLanguageKt.appTextKey("text.a10fcc4a426125db", "Apri cartella", "Open folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
