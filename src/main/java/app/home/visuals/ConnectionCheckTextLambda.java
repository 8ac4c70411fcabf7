/*
 * Renders the Tailscale connection-check label as button content inside a RowScope. A Function3
 * caller goes through invoke, which casts the three untyped arguments and hands them to Render.
 * Render can skip, then emits one text whose words come from appTextKey with an Italian and an
 * English string.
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

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

/* compiled from: TailscaleCard.kt */
public final class ConnectionCheckTextLambda extends Lambda implements Function3 {
    public static final ConnectionCheckTextLambda Instance = new ConnectionCheckTextLambda();

    public ConnectionCheckTextLambda() {
        // Arity 3 matches invoke's scope, composer and changed arguments.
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
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // With changed = 16, 16 & 81 is 16, so if composer.s() returns true the method calls f0
        // and returns before any text is emitted. With changed = 17 the masked value is 17, and
        // rendering goes ahead.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-453336078, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-1.<anonymous> (TailscaleCard.kt:34)");
        }
        // Beyond the text, only the fourth argument is set, from TextUnitKt.m(13). The trailing
        // 3072 and 131062 differ from the 0 and 131070 used by the lambdas that leave it at 0L.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.d2741d2180da66d6", "Verifica collegamento Tailscale", "Check Tailscale connection", composer, 438), null, 0L, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
