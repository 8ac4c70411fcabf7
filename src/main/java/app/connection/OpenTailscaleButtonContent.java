/*
 * Stateless composable body for the popup action labelled by the android.open_tailscale key.
 * NetworkRecoveryComposables exposes it as openTailscaleLambda, keyed with the number traced here.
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

public final class OpenTailscaleButtonContent extends Lambda implements Function3 {
    public static final OpenTailscaleButtonContent INSTANCE = new OpenTailscaleButtonContent();

    public OpenTailscaleButtonContent() {
        // Arity 3, for the receiver, the composer and the flags.
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Bridges the untyped Function3 call to Content by casting and unboxing, then returns
        // Unit.
        this.Content((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope popupActionButtonScope, @Nullable Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(popupActionButtonScope, "$this$PopupActionButton");
        // When skipping is possible and the masked flags equal 16, the composer jumps to the group
        // end and nothing below runs.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace start and end are both gated on isTraceInProgress, so with tracing off this
            // costs one check each.
            ComposerKt.traceEventStart(-1408273881, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-4.<anonymous> (NetworkRecoveryUi.kt:57)");
        }
        // The key and both literal fallback texts go to appTextKey, and the result is drawn with
        // the shared fixed arguments.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.open_tailscale", "Apri Tailscale", "Open Tailscale", composer, 438), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
