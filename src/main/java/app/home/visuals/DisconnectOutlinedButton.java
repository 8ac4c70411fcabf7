/*
 * Renders row content made of one text call, whose string comes from
 * connectionCopyText("Disconnetti", ...) with TextUnitKt.m(12) passed fourth. DisconnectTextButton
 * differs from it: that block resolves its text through appTextKey and sets no size.
 * HomeVisualComposables exposes this block as disconnectOutlinedButton.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisconnectOutlinedButton extends Lambda implements Function3 {
    /**
     * This stateless singleton is wrapped once by HomeVisualComposables.
     */
    public static final DisconnectOutlinedButton INSTANCE = new DisconnectOutlinedButton();

    public DisconnectOutlinedButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The arguments are cast and unboxed here, so wrong types fail before content runs.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope OutlinedButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Mask 81 reads bits 0, 4 and 6. For example, i = 16 may skip, while i = 1 masks to 1 and
        // does not.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key matches the disconnectOutlinedButton holder, and o0 at the end closes the
        // trace under the same guard.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-745796724, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-9.<anonymous> (HomeVisuals.kt:195)");
        }
        // This call is sized like CancelTextButton, so it uses the same flags: 3072 in the changed
        // slot and 131062 as the last number.
        ComposeBridge.Text(HomeVisualsKt.connectionCopy("Disconnetti", composer, 6), null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
