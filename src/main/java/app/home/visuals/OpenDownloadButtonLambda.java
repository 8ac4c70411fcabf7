/*
 * Renders the "open official Tailscale download" label inside a RowScope. invoke casts its three
 * arguments for Render, which either skips or emits one text built by appTextKey from an Italian
 * and an English string.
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
public final class OpenDownloadButtonLambda extends Lambda implements Function3 {
    public static final OpenDownloadButtonLambda Instance = new OpenDownloadButtonLambda();

    public OpenDownloadButtonLambda() {
        // Arity 3 matches invoke's scope, composer and changed parameters.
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
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // The skip path needs both conditions. For changed = 16 the mask yields 16, but if
        // composer.s() is false the text is still emitted, and for changed = 0 the mask yields 0,
        // so there is no early return.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The key 1085844874 is the same one given to ComposableLambdaKt.c for openDownloadButton,
        // so the two must stay equal.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1085844874, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-6.<anonymous> (TailscaleCard.kt:43)");
        }
        // No styling argument is set beyond the text, which is why the trailing ints are 0 and
        // 131070.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.b236476b8b997278", "Apri download ufficiale Tailscale", "Open official Tailscale download", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
