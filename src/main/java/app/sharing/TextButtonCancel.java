/*
 * Supplies the "Annulla" label for a slot with a RowScope receiver, held by SharedFilesComposables
 * as textButtonCancel under key 1136026343; the same text also comes from PopupButtonCancel and
 * PopupButtonCancelAlt, which are separate objects.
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

public final class TextButtonCancel extends Lambda implements Function3 {
    public static final TextButtonCancel INSTANCE = new TextButtonCancel();

    public TextButtonCancel() {
        // Arity 3, matching the receiver, composer and flags that invoke accepts.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer androidx_compose_runtime_Composer, int i) {
        // Checks the receiver first; a null one ends the call with an exception.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skip recomposition when nothing has changed
        if ((i & 0x51) == 16 && androidx_compose_runtime_Composer.getSkipping()) {
            // i = 48 masks to 16, so a skipping composer skips; i = 49 masks to 17 and the body
            // runs.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Shares its key with the textButtonCancel field in SharedFilesComposables; the string
            // is only a trace label.
            ComposerKt.traceEventStart(1136026343, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-3.<anonymous> (SharedFilesFlow.kt:125)");
        }
        ComposeBridge.Text("Annulla", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
