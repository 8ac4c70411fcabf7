/*
 * Supplies the question "Annullare la condivisione?" as a composable body taking only a composer
 * and changed flags; SharedFilesComposables exposes it as cancelSharingQuestion under key
 * -724522895.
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

public final class CancelSharingQuestion extends Lambda implements Function2 {
    public static final CancelSharingQuestion INSTANCE = new CancelSharingQuestion();

    public CancelSharingQuestion() {
        // Arity 2 matches invoke, which receives the composer and the boxed flags.
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer androidx_compose_runtime_Composer, int i) {
        // Skip recomposition when nothing has changed
        if ((i & 11) == 2 && androidx_compose_runtime_Composer.getSkipping()) {
            // Reached only if i & 11 is 2 and the composer is skipping; for i = 10, 10 & 11 = 10,
            // so the body runs.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-724522895, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-13.<anonymous> (SharedFilesFlow.kt:136)");
        }
        ComposeBridge.Text("Annullare la condivisione?", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the flags through Number, so any boxed integer type is accepted; the result is
        // Unit.INSTANCE.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
