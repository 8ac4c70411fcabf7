/*
 * Provides row content made of one text call that shows the literal "Rimuovi PC". Unlike most
 * blocks here, the string goes through neither appTextKey nor connectionCopyText.
 * HomeVisualComposables wraps it as removePcButton, and invoke unboxes the arguments for content.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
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

public final class RemovePcButton extends Lambda implements Function3 {
    /**
     * This INSTANCE is stateless and is wrapped only once, by HomeVisualComposables.
     */
    public static final RemovePcButton INSTANCE = new RemovePcButton();

    public RemovePcButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The RowScope cast happens here, before content passes the receiver to Intrinsics.p.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // For example, i = 16 masks to 16, so composer.s() is consulted. i = 81 masks to 81, so
        // the text is always emitted.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key equals the key in the removePcButton holder.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1504651675, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-5.<anonymous> (HomeVisuals.kt:160)");
        }
        // Because the string is a literal, it appears exactly as written. The changed slot is 6
        // here, compared with 0 where the text comes from a lookup.
        ComposeBridge.Text("Rimuovi PC", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
