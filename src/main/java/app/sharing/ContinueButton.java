/*
 * Supplies the "Continua" label for a slot with a RowScope receiver, stored by
 * SharedFilesComposables as continueButton under key 432939223; invoke unboxes its arguments and
 * hands them to Content.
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

public final class ContinueButton extends Lambda implements Function3 {
    public static final ContinueButton INSTANCE = new ContinueButton();

    public ContinueButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts each Object to its expected type; a wrong type throws ClassCastException, and
        // otherwise the return is Unit.INSTANCE.
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer androidx_compose_runtime_Composer, int i) {
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip recomposition when nothing has changed
        if ((i & 0x51) == 16 && androidx_compose_runtime_Composer.getSkipping()) {
            // Skips when (i & 0x51) == 16 and the composer is skipping; i = 48 gives 16 and may
            // skip, i = 1 gives 1 and runs the body.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the same key as the continueButton field, so the wrapper and the trace event
            // share one key.
            ComposerKt.traceEventStart(432939223, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-12.<anonymous> (SharedFilesFlow.kt:136)");
        }
        ComposeBridge.Text("Continua", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
