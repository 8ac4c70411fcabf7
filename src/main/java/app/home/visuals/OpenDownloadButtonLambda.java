/*
 * Renders the "open official Tailscale download" label inside a RowScope. invoke casts its three
 * arguments for Render, which either skips or emits one text built by appTextKey from an Italian
 * and an English string.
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
public final class OpenDownloadButtonLambda extends Lambda implements Function3 {
    public static final OpenDownloadButtonLambda Instance = new OpenDownloadButtonLambda();

    public OpenDownloadButtonLambda() {
        // Arity 3 matches invoke's scope, composer and changed parameters.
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
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // The skip path needs both conditions. For changed = 16 the mask yields 16, but if
        // composer.s() is false the text is still emitted, and for changed = 0 the mask yields 0,
        // so there is no early return.
        if ((changed & 81) == 16 && composer.s()) {
            composer.f0();
            return;
        }
        // The key 1085844874 is the same one given to ComposableLambdaKt.c for openDownloadButton,
        // so the two must stay equal.
        if (ComposerKt.c0()) {
            ComposerKt.p0(1085844874, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-6.<anonymous> (TailscaleCard.kt:43)");
        }
        // No styling argument is set beyond the text, which is why the trailing ints are 0 and
        // 131070.
        TextKt.c(AppLanguageKt.appTextKey("text.b236476b8b997278", "Apri download ufficiale Tailscale", "Open official Tailscale download", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }
}
