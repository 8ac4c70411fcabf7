/*
 * Emits one text call with no row receiver, whose string comes from connectionCopyText given
 * "Porta". As a Function2, it is reached through invoke with only the Composer and the changed
 * flags.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class PortLabel extends Lambda implements Function2 {
    /**
     * This is a stateless singleton, which HomeVisualComposables wraps once as portLabel.
     */
    public static final PortLabel INSTANCE = new PortLabel();

    public PortLabel() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@Nullable Composer composer, int i) {
        // The test (i & 11) == 2 isolates bits 0, 1 and 3. For i = 2 the composer.s() check runs,
        // while i = 8 masks to 8 and the label is always emitted.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key equals the one used for portLabel in HomeVisualComposables, so the two
        // must be kept matched.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-281249462, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-14.<anonymous> (HomeVisuals.kt:244)");
        }
        // The 6 passed to connectionCopyText is the same value that every caller of that helper in
        // this package passes.
        ComposeBridge.Text(HomeVisualsKt.connectionCopy("Porta", composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
