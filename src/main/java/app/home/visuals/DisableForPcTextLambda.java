/*
 * Renders the "disable for this PC" label as button content in a RowScope. invoke casts its
 * untyped arguments and calls Render, which may return early and otherwise emits a single text
 * built from appTextKey.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import kf.Function3;

import lf.Intrinsics;
import lf.Lambda;

import mh.NotNull;
import mh.Nullable;

import n3.TextUnitKt;

import ne.Unit;

/* compiled from: TailscaleCard.kt */
public final class DisableForPcTextLambda extends Lambda implements Function3 {
    public static final DisableForPcTextLambda Instance = new DisableForPcTextLambda();

    public DisableForPcTextLambda() {
        // The 3 passed up is the arity, matching the three arguments invoke unpacks.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Render(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The early return happens only when the masked bits equal 16 and composer.s() is true.
        // For example, changed = 80 gives 80 & 81 = 80, so the text is still drawn.
        if ((changed & 81) == 16 && composer.s()) {
            composer.f0();
            return;
        }
        // Both p0 and o0 sit behind a c0() check, so when it is true the text call is bracketed by
        // that pair. The key 1533093501 equals the one the singleton holder passes for this
        // lambda.
        if (ComposerKt.c0()) {
            ComposerKt.p0(1533093501, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-2.<anonymous> (TailscaleCard.kt:35)");
        }
        // The fourth argument comes from TextUnitKt.m(12), one less than the connection-check
        // label uses. The trailing 3072 and 131062 go with that set argument.
        TextKt.c(AppLanguageKt.appTextKey("text.8e5f54658d086dab", "Disattiva per questo PC", "Disable for this PC", composer, 438), null, 0L, TextUnitKt.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
