/*
 * Supplies the text "Conferma salvataggio" as a composable body taking only a composer and changed
 * flags; SharedFilesComposables exposes it as confirmSaveText under key 2023488429.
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

public final class ConfirmSaveText extends Lambda implements Function2 {
    public static final ConfirmSaveText INSTANCE = new ConfirmSaveText();

    public ConfirmSaveText() {
        // Arity 2: the composer and the boxed changed flags.
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer androidx_compose_runtime_Composer, int i) {
        // Skip recomposition when nothing has changed
        if ((i & 11) == 2 && androidx_compose_runtime_Composer.getSkipping()) {
            // Masking with 11 must leave 2: i = 2 and i = 6 may skip, i = 0 gives 0 and always
            // runs the body.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Key matches the confirmSaveText field.
            ComposerKt.traceEventStart(2023488429, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-6.<anonymous> (SharedFilesFlow.kt:129)");
        }
        ComposeBridge.Text("Conferma salvataggio", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxing goes through Number, so a non-Number second argument throws ClassCastException.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
