/*
 * Supplies the label for ComposableSingletons.folderIconButtonAlt. content follows the same
 * check-then-label path as FolderIconButtonLambda but looks up R.string.folder_icon_button_alt
 * through AppLanguageKt.appString before handing the result to TextKt.c.
 */
package app.folderaccess;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import com.example.snychmyfiles.R;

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

public final class FolderIconButtonAltLambda extends Lambda implements Function3 {

    public static final FolderIconButtonAltLambda instance = new FolderIconButtonAltLambda();

    public FolderIconButtonAltLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Mistyped or null arguments fail at these casts.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.p(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.s()) {
            composer.f0();
            // changed = 20 gives 16 and can skip. changed = 17 gives 17 and never does.
            return;
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(-754591805, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-8.<anonymous> (SyroLixAccessUi.kt:158)");
        }
        // Differs from FolderIconButtonLambda only in the resource id looked up.
        TextKt.c(AppLanguageKt.appString(R.string.folder_icon_button_alt, new Object[0], composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
