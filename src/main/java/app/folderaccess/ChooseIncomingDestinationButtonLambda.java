/*
 * Supplies the label for ComposableSingletons.chooseIncomingDestinationButton. invoke forwards its
 * three arguments to content. content either returns early on the change check or passes TextKt.c
 * the appTextKey result built from a text key plus Italian and English wordings.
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

public final class ChooseIncomingDestinationButtonLambda extends Lambda implements Function3 {

    public static final ChooseIncomingDestinationButtonLambda instance = new ChooseIncomingDestinationButtonLambda();

    public ChooseIncomingDestinationButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Any argument of the wrong type throws here, because the casts are unchecked until run
        // time.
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
            // For changed = 16 the mask gives 16 and composer.s() decides. For changed = 1 it
            // gives 1 and the label is produced.
            return;
        }
        if (ComposerKt.c0()) {
            // The first number equals the one ComposableSingletons passes to ComposableLambdaKt.c
            // for chooseIncomingDestinationButton.
            ComposerKt.p0(-1814428668, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-2.<anonymous> (SyroLixAccessUi.kt:71)");
        }
        TextKt.c(AppLanguageKt.appTextKey("text.4ed1119583f15071", "Scegli destinazione invii", "Choose incoming files destination", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
