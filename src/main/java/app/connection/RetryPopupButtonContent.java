/*
 * Stateless composable body for the retry action of a popup button. It shows the same key and
 * texts as RetryTextButtonContent but checks for a PopupActionButton receiver, so either one can
 * be edited without touching the other.
 */
package app.connection;

import app.ui.ComposeBridge;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RetryPopupButtonContent extends Lambda implements Function3 {
    public static final RetryPopupButtonContent INSTANCE = new RetryPopupButtonContent();

    public RetryPopupButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        this.Content((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope popupActionButtonScope, @Nullable Composer composer, int $changed) {
        // Fails fast on a null receiver, naming $this$PopupActionButton in the exception.
        Intrinsics.checkNotNullParameter(popupActionButtonScope, "$this$PopupActionButton");
        // The early return skips both the trace events and the label; the body runs whenever the
        // masked flags differ from 16, for example with $changed 1.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(124207252, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-3.<anonymous> (NetworkRecoveryUi.kt:50)");
        }
        // Uses the same key and fallback texts as the text-button retry label, so both buttons
        // resolve their text from identical inputs.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.20b5f4b8bfd56e4f", "Riprova", "Retry", composer, 438), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
