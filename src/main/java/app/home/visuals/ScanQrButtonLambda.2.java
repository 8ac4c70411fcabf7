/*
 * Renders the "scan Tailscale QR" label inside a RowScope. invoke unpacks a scope, a composer and
 * an int flag for Render, which either skips or emits one text from appTextKey.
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

import ne.Unit;

/* compiled from: TailscaleCard.kt */
public final class ScanQrButtonLambda extends Lambda implements Function3 {
    public static final ScanQrButtonLambda Instance = new ScanQrButtonLambda();

    public ScanQrButtonLambda() {
        // Arity 3 lines up with invoke's three parameters.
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
        // The receiver name in this check is "$this$PopupActionButton", shared with the close and
        // download lambdas.
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // When changed & 81 is 16, for example with changed = 16, and composer.s() is true, f0
        // runs and nothing is emitted. Any other masked value always renders.
        if ((changed & 81) == 16 && composer.s()) {
            composer.f0();
            return;
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(-166677105, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-3.<anonymous> (TailscaleCard.kt:45)");
        }
        // Every styling argument after the text keeps its default, so the trailing ints are 0 and
        // 131070, unlike the two labels that set the fourth argument.
        TextKt.c(AppLanguageKt.appTextKey("text.c17c4d159d7a00b0", "Scansiona QR Tailscale", "Scan Tailscale QR", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
