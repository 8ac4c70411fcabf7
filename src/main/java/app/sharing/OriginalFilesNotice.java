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

public final class OriginalFilesNotice extends Lambda implements Function2 {
    public static final OriginalFilesNotice INSTANCE = new OriginalFilesNotice();

    public OriginalFilesNotice() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer androidx_compose_runtime_Composer, int i) {
        // Skip recomposition when nothing has changed
        if ((i & 11) == 2 && androidx_compose_runtime_Composer.getSkipping()) {
            // With i = 2 or 6 the masked value is 2, so a skipping composer jumps to the group
            // end; i = 1 gives 1 and the TextKt.c call below runs.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        // Checked again before traceEventEnd, so start and end are both emitted or both omitted
        // while the flag holds.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1408753200, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-14.<anonymous> (SharedFilesFlow.kt:136)");
        }
        ComposeBridge.Text("I file originali resteranno nell’app di origine.", androidx_compose_runtime_Composer, 0);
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
