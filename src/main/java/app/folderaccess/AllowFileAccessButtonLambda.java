/*
 * Supplies the label for ComposableSingletons.allowFileAccessButton. content checks the change
 * flags and then hands TextKt.c the appTextKey result for a text key with Italian and English
 * wordings, bracketed by ComposerKt.p0 and ComposerKt.o0 when ComposerKt.c0() allows.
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

public final class AllowFileAccessButtonLambda extends Lambda implements Function3 {

    public static final AllowFileAccessButtonLambda instance = new AllowFileAccessButtonLambda();

    public AllowFileAccessButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The casts mirror the Function3 slot type RowScope, Composer, Integer declared in
        // ComposableSingletons.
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
            // changed = 18 gives 16 and may skip. changed = 0 gives 0, so && never calls
            // composer.s().
            return;
        }
        if (ComposerKt.c0()) {
            // The first number matches the number ComposableSingletons gives this slot.
            ComposerKt.p0(1145164899, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-3.<anonymous> (SyroLixAccessUi.kt:76)");
        }
        TextKt.c(AppLanguageKt.appTextKey("text.a963909a6efdc863", "Consenti accesso ai file", "Allow file access", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
