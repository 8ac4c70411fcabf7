/*
 * Supplies row content made of one text call that shows the literal "Rimuovi". It passes a value
 * from MaterialTheme as the third argument and the value of TextUnitKt.m(12) as the fourth.
 * HomeVisualComposables wraps it as removeButton, and invoke casts and unboxes the arguments for
 * content.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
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

public final class RemoveButton extends Lambda implements Function3 {
    /**
     * The class holds no fields, so one INSTANCE serves every use.
     */
    public static final RemoveButton INSTANCE = new RemoveButton();

    public RemoveButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // invoke returns Unit.INSTANCE after content finishes, because Function3 requires an
        // object result.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // For example, i = 16 masks to 16 and consults composer.s(), while i = 80 masks to 80 and
        // always renders.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key matches the removeButton holder.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1239939661, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-8.<anonymous> (HomeVisuals.kt:189)");
        }
        // The value is computed before the text call and passed as its fourth argument.
        long fontSize = TextUnitKt.getSp(12);
        // This is the only text call here that fills the third slot, taken from
        // MaterialTheme.INSTANCE.a(...).U(). It fills the fourth slot too, so the changed value is
        // 3078 instead of 6 and the last number is 131058, which is 12 below 131070.
        ComposeBridge.Text("Rimuovi", null, ComposeBridge.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
