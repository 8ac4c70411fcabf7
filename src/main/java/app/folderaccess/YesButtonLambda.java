/*
 * Supplies the label for ComposableSingletons.yesButton. invoke forwards to content, which either
 * returns early on the change check or passes TextKt.c the appTextKey result for a short Italian
 * and English wording.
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

public final class YesButtonLambda extends Lambda implements Function3 {

    public static final YesButtonLambda instance = new YesButtonLambda();

    public YesButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Cast failures surface here, before any composer work starts.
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
            // changed = 16 gives 16 and may skip. changed = 112 gives 80 and always reaches the
            // label.
            return;
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(-684137066, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-4.<anonymous> (SyroLixAccessUi.kt:97)");
        }
        // Only the key and the wordings differ from the no-button class that follows.
        TextKt.c(AppLanguageKt.appTextKey("text.5209723fc252a013", "Sì", "Yes", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
