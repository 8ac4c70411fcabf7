/*
 * Provides the content behind ComposableSingletons.iconActionButton. invoke unpacks its three
 * arguments into content, which may return early on the change check. Otherwise content looks up
 * the string resource R.string.icon_action_button through AppLanguageKt.appString and passes the
 * result to TextKt.c.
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

public final class IconActionButtonLambda extends Lambda implements Function3 {

    public static final IconActionButtonLambda instance = new IconActionButtonLambda();

    public IconActionButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Each argument is cast directly, so a first argument that is not a RowScope, or a null
        // third argument, fails here with ClassCastException or NullPointerException.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.p(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.s()) {
            // Reached only when changed & 81 equals 16 and composer.s() is true. For example, 18 &
            // 81 = 16 qualifies, while 17 & 81 = 17 does not.
            composer.f0();
            return;
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(406562095, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-1.<anonymous> (SyroLixAccessUi.kt:84)");
        }
        TextKt.c(AppLanguageKt.appString(R.string.icon_action_button, new Object[0], composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
