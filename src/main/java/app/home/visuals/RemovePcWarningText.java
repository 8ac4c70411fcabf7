/*
 * Emits one text call with no receiver, showing a fixed Italian warning about removing the PC from
 * this device. It is a Function2, so invoke supplies only the Composer and the changed flags, and
 * HomeVisualComposables holds it as removePcWarningText.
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

public final class RemovePcWarningText extends Lambda implements Function2 {
    /**
     * This stateless singleton is wrapped once by HomeVisualComposables.
     */
    public static final RemovePcWarningText INSTANCE = new RemovePcWarningText();

    public RemovePcWarningText() {
        // The arity is 2 because this block, like the other unscoped blocks, has no RowScope
        // receiver.
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@Nullable Composer composer, int i) {
        // Mask 11 keeps bits 0, 1 and 3. For example, i = 2 or i = 6 can skip, while i = 3 or i =
        // 10 cannot.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The key matches the removePcWarningText holder.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-329648942, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-7.<anonymous> (HomeVisuals.kt:159)");
        }
        // The literal is passed directly, with no lookup, so the changed slot is 6, as in the
        // other literal-text blocks.
        ComposeBridge.Text("Il PC verrà rimosso da questo dispositivo. Per collegarlo di nuovo dovrai scansionare il QR. I file e i backup non saranno eliminati.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
