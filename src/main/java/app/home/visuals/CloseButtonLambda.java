/*
 * Renders the "close" label inside a RowScope. invoke casts its arguments for Render, which may
 * skip and otherwise emits one text whose words come from appTextKey.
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
public final class CloseButtonLambda extends Lambda implements Function3 {
    public static final CloseButtonLambda Instance = new CloseButtonLambda();

    public CloseButtonLambda() {
        // The 3 matches the scope, composer and changed arguments invoke takes.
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
        // If changed = 16 the mask leaves 16, and a true composer.s() sends control to f0 and an
        // immediate return. A value such as changed = 1 leaves 1, so the text is drawn.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The key 1730302353 matches the one the singleton holder uses for closeButton.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1730302353, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-4.<anonymous> (TailscaleCard.kt:45)");
        }
        // Only the text is set here, so the trailing ints are 0 and 131070, the same as the scan
        // and download labels.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.32d4079b315b720b", "Chiudi", "Close", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
