/*
 * Renders the "connect away from home" label as content with no RowScope receiver. invoke casts a
 * composer and an int flag for Render, which may skip and otherwise emits one text from
 * appTextKey.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

/* compiled from: TailscaleCard.kt */
public final class ConnectAwayFromHomeTextLambda extends Lambda implements Function2 {
    public static final ConnectAwayFromHomeTextLambda Instance = new ConnectAwayFromHomeTextLambda();

    public ConnectAwayFromHomeTextLambda() {
        // Arity 2, because no scope receiver is passed, only composer and changed.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Render(@Nullable Composer composer, int changed) {
        // With no receiver, the mask is 11 and the skip value is 2. For changed = 2, 2 & 11 is 2,
        // so a true composer.s() leads to f0 and a return. For changed = 3 the result is 3, and
        // rendering proceeds.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1719496137, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-5.<anonymous> (TailscaleCard.kt:39)");
        }
        // Only the text is set, so the trailing ints are 0 and 131070, matching the other labels
        // that leave the fourth argument at 0L.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.d1cbd75e3bc9239f", "Collegati anche fuori casa", "Connect away from home", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
