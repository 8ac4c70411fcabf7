/*
 * Supplies the "Computer" label for a slot with a RowScope receiver, the counterpart of
 * AppActionButtonSmartphone; SharedFilesComposables wraps INSTANCE under key -926071314, and
 * invoke relays each call to Content.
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

public final class AppActionButtonComputer extends Lambda implements Function3 {
    public static final AppActionButtonComputer INSTANCE = new AppActionButtonComputer();

    public AppActionButtonComputer() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxes the changed flags via Number.intValue and returns Unit.INSTANCE once Content
        // returns.
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$AppActionButton, @Nullable Composer androidx_compose_runtime_Composer, int i) {
        // A null receiver throws here, so no group is skipped or traced for such a call.
        Intrinsics.checkNotNullParameter($this$AppActionButton, "$this$AppActionButton");
        // Skip recomposition when nothing has changed
        if ((i & 0x51) == 16 && androidx_compose_runtime_Composer.getSkipping()) {
            // Taken when i & 0x51 equals 16 and skipping is on; i = 16 qualifies, while i = 64
            // gives 64 and runs the body.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-926071314, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-2.<anonymous> (SharedFilesFlow.kt:124)");
        }
        // Only the literal, the composer and 6, 0, 131070 are passed to TextKt.c as values other
        // than null, zero or false.
        ComposeBridge.Text("Computer", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
