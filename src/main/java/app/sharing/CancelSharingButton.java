/*
 * Supplies the "Annulla condivisione" label for a slot with a RowScope receiver;
 * SharedFilesComposables stores it as cancelSharingButton under key 1801399833, and invoke
 * forwards every call to Content.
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

public final class CancelSharingButton extends Lambda implements Function3 {
    public static final CancelSharingButton INSTANCE = new CancelSharingButton();

    public CancelSharingButton() {
        // Declares three parameters to the Kotlin Lambda base, in step with the three-argument
        // invoke.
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
        // Rejects a null RowScope with an exception so that the later steps never see one.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip recomposition when nothing has changed
        if ((i & 0x51) == 16 && androidx_compose_runtime_Composer.getSkipping()) {
            // Example: i = 16 masks with 0x51 to 16, so with a skipping composer the group is
            // skipped; i = 80 masks to 80 and the body runs.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1801399833, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-11.<anonymous> (SharedFilesFlow.kt:136)");
        }
        // Passes the literal, the composer and the constants 6, 0 and 131070 to TextKt.c; every
        // other argument is null, zero or false.
        ComposeBridge.Text("Annulla condivisione", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
