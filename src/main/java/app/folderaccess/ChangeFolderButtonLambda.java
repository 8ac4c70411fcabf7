/*
 * Supplies the label content for ComposableSingletons.changeFolderButton. Unlike most siblings,
 * its text key is a readable name, android.phone_offer_change_folder. That key and an Italian and
 * an English wording go to AppLanguageKt.appTextKey, and the result goes on to TextKt.c.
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

public final class ChangeFolderButtonLambda extends Lambda implements Function3 {

    public static final ChangeFolderButtonLambda instance = new ChangeFolderButtonLambda();

    public ChangeFolderButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // changed is unboxed through Number.intValue, so any Number subtype is accepted but null
        // throws.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.p(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.s()) {
            // Taken when changed & 81 equals 16 and composer.s() returns true. changed = 144 gives
            // 16 and qualifies; changed = 65 gives 65 and does not.
            composer.f0();
            return;
        }
        if (ComposerKt.c0()) {
            // Called only when ComposerKt.c0() is true. Its first number equals the one stored
            // with this slot in ComposableSingletons.
            ComposerKt.p0(-1342172654, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-12.<anonymous> (SyroLixAccessUi.kt:195)");
        }
        TextKt.c(AppLanguageKt.appTextKey("android.phone_offer_change_folder", "Cambia cartella", "Change folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
