/*
 * Supplies the status text "Salvataggio in corso" as a composable body taking only a composer and
 * changed flags; SharedFilesComposables exposes it as savingInProgressText under key -1135133261.
 */
package app.sharing;

import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class SavingInProgressText extends Lambda implements Function2 {
    public static final SavingInProgressText INSTANCE = new SavingInProgressText();

    public SavingInProgressText() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer androidx_compose_runtime_Composer, int i) {
        // Skip recomposition when nothing has changed
        if ((i & 11) == 2 && androidx_compose_runtime_Composer.getSkipping()) {
            // With i = 6, 6 & 11 is 2 and a skipping composer skips; with i = 7 it is 3 and the
            // body runs.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1135133261, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-8.<anonymous> (SharedFilesFlow.kt:133)");
        }
        // The literal is the only text passed; 6, 0 and 131070 are the remaining non-null,
        // non-zero arguments to TextKt.c.
        ComposeBridge.Text("Salvataggio in corso", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer, unboxes the flags and returns Unit.INSTANCE once Content returns.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
