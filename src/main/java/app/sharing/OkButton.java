/*
 * Supplies the "OK" label for a slot with a RowScope receiver, held by SharedFilesComposables as
 * okButton under key -551388998; invoke is the entry point and forwards to Content.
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

public final class OkButton extends Lambda implements Function3 {
    public static final OkButton INSTANCE = new OkButton();

    public OkButton() {
        // Arity 3 mirrors the three-argument invoke.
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
        // A null receiver throws here before any skip or trace step.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip recomposition when nothing has changed
        if ((i & 0x51) == 16 && androidx_compose_runtime_Composer.getSkipping()) {
            // Skipping needs i & 0x51 to be 16 and the composer to be skipping; i = 16 skips, i =
            // 17 masks to 17 and runs.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Only reached after the skip test, so a skipped call emits neither a trace start nor
            // an end.
            ComposerKt.traceEventStart(-551388998, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-9.<anonymous> (SharedFilesFlow.kt:135)");
        }
        ComposeBridge.Text("OK", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            // Closes the event opened above under the same tracing check.
            ComposerKt.traceEventEnd();
        }
    }
}
