/*
 * Supplies another "Annulla" label for a slot with a RowScope receiver, stored as
 * popupButtonCancelAlt under key 1390789467; it is a separate singleton from PopupButtonCancel and
 * TextButtonCancel, so each has its own key.
 */
package app.sharing;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopupButtonCancelAlt extends Lambda implements Function3 {
    public static final PopupButtonCancelAlt INSTANCE = new PopupButtonCancelAlt();

    public PopupButtonCancelAlt() {
        // Arity 3 covers the receiver, composer and flags passed to invoke.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer androidx_compose_runtime_Composer, int i) {
        // The receiver is checked first and a null one throws.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip recomposition when nothing has changed
        if ((i & 0x51) == 16 && androidx_compose_runtime_Composer.getSkipping()) {
            // Skipped only when i & 0x51 is 16 and the composer is skipping; i = 48 qualifies, i =
            // 112 gives 80 and runs.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key shared with the popupButtonCancelAlt field; the string argument is only a trace
            // label.
            ComposerKt.traceEventStart(1390789467, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-7.<anonymous> (SharedFilesFlow.kt:133)");
        }
        ComposeBridge.Text("Annulla", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
