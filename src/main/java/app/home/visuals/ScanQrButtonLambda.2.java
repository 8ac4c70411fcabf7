/*
 * Renders the "scan Tailscale QR" label inside a RowScope. invoke unpacks a scope, a composer and
 * an int flag for Render, which either skips or emits one text from appTextKey.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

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
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Render(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        // The receiver name in this check is "$this$PopupActionButton", shared with the close and
        // download lambdas.
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // When changed & 81 is 16, for example with changed = 16, and composer.s() is true, f0
        // runs and nothing is emitted. Any other masked value always renders.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-166677105, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-3.<anonymous> (TailscaleCard.kt:45)");
        }
        // Every styling argument after the text keeps its default, so the trailing ints are 0 and
        // 131070, unlike the two labels that set the fourth argument.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.c17c4d159d7a00b0", "Scansiona QR Tailscale", "Scan Tailscale QR", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
