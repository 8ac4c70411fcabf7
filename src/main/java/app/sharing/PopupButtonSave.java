/*
 * Supplies the "Salva" label for a slot with a RowScope receiver; SharedFilesComposables wraps
 * INSTANCE as popupButtonSave under key -1999506683, and invoke casts the boxed arguments before
 * calling Content.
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

public final class PopupButtonSave extends Lambda implements Function3 {
    public static final PopupButtonSave INSTANCE = new PopupButtonSave();

    public PopupButtonSave() {
        // Declares arity 3 to the Lambda base, one per invoke parameter.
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
        // Throws on a null receiver before the skip test or any tracing.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip recomposition when nothing has changed
        if ((i & 0x51) == 16 && androidx_compose_runtime_Composer.getSkipping()) {
            // For i = 16 the mask gives 16, so a skipping composer skips the body; i = 0 gives 0,
            // so it runs even when skipping.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1999506683, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-4.<anonymous> (SharedFilesFlow.kt:132)");
        }
        ComposeBridge.Text("Salva", androidx_compose_runtime_Composer, 0);
        // Tested again rather than remembered, so a trace end is emitted only while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
