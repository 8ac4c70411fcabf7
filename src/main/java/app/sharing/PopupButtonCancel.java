/*
 * Supplies the "Annulla" label for a slot with a RowScope receiver, stored by
 * SharedFilesComposables as popupButtonCancel under key -1753698809; its text matches
 * TextButtonCancel and PopupButtonCancelAlt.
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

public final class PopupButtonCancel extends Lambda implements Function3 {
    public static final PopupButtonCancel INSTANCE = new PopupButtonCancel();

    public PopupButtonCancel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The flags arrive boxed; Number.intValue unboxes them, and a non-Number argument throws
        // ClassCastException.
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer androidx_compose_runtime_Composer, int i) {
        // Null receivers end the call with an exception here.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip recomposition when nothing has changed
        if ((i & 0x51) == 16 && androidx_compose_runtime_Composer.getSkipping()) {
            // i & 0x51 must be 16 to skip: i = 80 gives 80 and runs, i = 16 gives 16 and skips
            // when the composer is skipping.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1753698809, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-5.<anonymous> (SharedFilesFlow.kt:132)");
        }
        // TextKt.c receives the literal, the composer and 6, 0, 131070; the remaining arguments
        // are null, zero or false.
        ComposeBridge.Text("Annulla", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
