/*
 * Supplies the fixed title "Condivisione" as a composable body that takes only a composer and
 * changed flags; SharedFilesComposables wraps INSTANCE under key 1217655570 as its shareTitle
 * field.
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

public final class ShareTitle extends Lambda implements Function2 {
    public static final ShareTitle INSTANCE = new ShareTitle();

    public ShareTitle() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer androidx_compose_runtime_Composer, int i) {
        // Skip recomposition when nothing has changed
        if ((i & 11) == 2 && androidx_compose_runtime_Composer.getSkipping()) {
            // Taken only when i & 11 equals 2 and the composer is skipping: i = 2 or 6 both give
            // 2, while i = 3 gives 3 and runs the body.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Runs only after the skip test, so a skipped call never opens a trace event that
            // traceEventEnd would have to close.
            ComposerKt.traceEventStart(1217655570, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-10.<anonymous> (SharedFilesFlow.kt:135)");
        }
        ComposeBridge.Text("Condivisione", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
