/*
 * Stateless composable body for the network-help text button. It checks its TextButton receiver,
 * may skip when the flags report no change, then draws the localized label between optional trace
 * events.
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

public final class NetworkHelpButtonContent extends Lambda implements Function3 {
    public static final NetworkHelpButtonContent INSTANCE = new NetworkHelpButtonContent();

    public NetworkHelpButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Casts the receiver and composer, unboxes the flags and returns Unit, so the object can
        // fill any Function3 slot of this shape.
        this.Content((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope textButtonScope, @Nullable Composer composer, int $changed) {
        // A null receiver throws here, naming $this$TextButton in the message, before any composer
        // call.
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // $changed 16 with a skipping composer returns early and emits nothing; 0 or 17 mask to
        // values other than 16 and redraw the label.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1908929657, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-2.<anonymous> (NetworkRecoveryUi.kt:28)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.270896e4b1f9d5f2", "Aiuto rete", "Network help", composer, 438), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
