/*
 * Supplies the label for ComposableSingletons.cancelOutlinedButton. Despite its name, it passes
 * "$this$PopupActionButton" as receiver label, and it feeds TextKt.c the same appTextKey inputs as
 * CancelButtonLambda.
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

public final class CancelOutlinedButtonLambda extends Lambda implements Function3 {

    public static final CancelOutlinedButtonLambda instance = new CancelOutlinedButtonLambda();

    public CancelOutlinedButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A null third argument throws NullPointerException at intValue before content runs.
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
            // The early return requires changed & 81 == 16. changed = 24 qualifies, while changed
            // = 65 gives 65 and does not.
            return;
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(-824534537, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-22.<anonymous> (SyroLixAccessUi.kt:276)");
        }
        // The key android.ui_annulla and both wordings are identical to those in
        // CancelButtonLambda, so edits should be mirrored there.
        TextKt.c(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
