/*
 * Provides row content made of a single text call. Its string comes from
 * HomeVisualsKt.connectionCopyText, which is given only the Italian word, and the value of
 * TextUnitKt.m(12) is passed as the fourth argument. invoke casts and unboxes its three arguments
 * and then delegates to content.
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

public final class CancelTextButton extends Lambda implements Function3 {
    /**
     * The class has no fields, so the one shared INSTANCE serves every use.
     */
    public static final CancelTextButton INSTANCE = new CancelTextButton();

    public CancelTextButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // With i = 16 the masked value is 16, and composer.s() decides whether to return early.
        // Any i with bit 0 or bit 6 set, such as 80, always renders.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1205244648, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-10.<anonymous> (HomeVisuals.kt:196)");
        }
        // This call fills the fourth argument, and the flags change with it: 3072 replaces 0, and
        // the last number is 131062 instead of the 131070 used by unsized labels. Adding or
        // removing an argument means changing these numbers too.
        ComposeBridge.Text(HomeVisualsKt.connectionCopy("Annulla", composer, 6), null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
