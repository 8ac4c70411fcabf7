/*
 * Stateless composable body that draws the localized close label for a popup action button and
 * backs closeLambda. It keeps no state, so one shared INSTANCE serves every use.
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

public final class CloseButtonContent extends Lambda implements Function3 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    public CloseButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Unpacks the Function3 arguments into Content's typed parameters and returns Unit.
        this.Content((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope popupActionButtonScope, @Nullable Composer composer, int $changed) {
        // Throws with the parameter name $this$PopupActionButton when the receiver is null.
        Intrinsics.checkNotNullParameter(popupActionButtonScope, "$this$PopupActionButton");
        // For example, $changed 16 with getSkipping true returns at once, while $changed 16 with
        // getSkipping false still draws, as does any value whose masked bits differ from 16.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This number matches the key that closeLambda is created with.
            ComposerKt.traceEventStart(-1468739956, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-6.<anonymous> (NetworkRecoveryUi.kt:60)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.32d4079b315b720b", "Chiudi", "Close", composer, 438), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
