/*
 * Supplies the fixed label "Smartphone" as a composable body with a RowScope receiver;
 * SharedFilesComposables wraps INSTANCE under key -867403401, and each call arrives through
 * invoke, which unboxes the arguments and runs Content.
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

public final class AppActionButtonSmartphone extends Lambda implements Function3 {
    public static final AppActionButtonSmartphone INSTANCE = new AppActionButtonSmartphone();

    public AppActionButtonSmartphone() {
        // Arity 3 matches invoke: receiver, composer and boxed changed flags.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A third argument that is not a Number throws ClassCastException here before anything is
        // composed.
        Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$AppActionButton, @Nullable Composer androidx_compose_runtime_Composer, int i) {
        // Fails with an exception on a null receiver, before the skip test.
        Intrinsics.checkNotNullParameter($this$AppActionButton, "$this$AppActionButton");
        // Skip recomposition when nothing has changed
        if ((i & 0x51) == 16 && androidx_compose_runtime_Composer.getSkipping()) {
            // Reached when i masked with 0x51 is exactly 16 and the composer is skipping: i = 16
            // or 48 qualify, while i = 17 gives 17 and always runs the body.
            androidx_compose_runtime_Composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-867403401, i, -1, "com.example.snychmyfiles.sharing.ComposableSingletons$SharedFilesFlowKt.lambda-1.<anonymous> (SharedFilesFlow.kt:123)");
        }
        ComposeBridge.Text("Smartphone", androidx_compose_runtime_Composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
