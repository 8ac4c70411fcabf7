/*
 * Supplies the label for ComposableSingletons.cancelButton. AppLanguageKt.appTextKey builds it
 * from the readable key android.ui_annulla and its Italian and English wordings, and the result is
 * passed to TextKt.c.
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

public final class CancelButtonLambda extends Lambda implements Function3 {

    /**
     * The single shared instance that ComposableSingletons wraps. The class has no fields, so
     * every call behaves the same.
     */
    public static final CancelButtonLambda instance = new CancelButtonLambda();

    public CancelButtonLambda() {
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
            // The early return happens only when changed & 81 equals 16 and composer.s() is true.
            // changed = 112 gives 80, so the label is always produced for that value.
            composer.f0();
            return;
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(-350908147, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-15.<anonymous> (SyroLixAccessUi.kt:238)");
        }
        // CancelOutlinedButtonLambda passes this same key and the same wordings, so the two labels
        // stay alike only if both classes are edited together.
        TextKt.c(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
