/*
 * Supplies the label for ComposableSingletons.internalStorageButton. content checks the change
 * flags and may return early. Otherwise it passes TextKt.c the appTextKey result for a text key
 * with Italian and English wordings.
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

public final class InternalStorageButtonLambda extends Lambda implements Function3 {

    public static final InternalStorageButtonLambda instance = new InternalStorageButtonLambda();

    public InternalStorageButtonLambda() {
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
        // rowScope goes only to Intrinsics.p and is not used again.
        Intrinsics.p(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.s()) {
            // changed = 16 gives 16 and can skip here if composer.s() agrees. changed = 17 gives
            // 17, so the label is always produced.
            composer.f0();
            return;
        }
        if (ComposerKt.c0()) {
            // Run only when ComposerKt.c0() is true, and matched by the ComposerKt.o0 call after
            // TextKt.c. Its first number ties this class to the upButton's neighbour slot,
            // internalStorageButton, in ComposableSingletons.
            ComposerKt.p0(1716019536, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-17.<anonymous> (SyroLixAccessUi.kt:203)");
        }
        TextKt.c(AppLanguageKt.appTextKey("text.506cd3069df61abe", "Memoria interna", "Internal storage", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
