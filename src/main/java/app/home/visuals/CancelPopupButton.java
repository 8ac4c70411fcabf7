/*
 * Provides row content made of one text call that shows the literal "Annulla". CancelTextButton
 * differs from it: that block passes the same word through connectionCopyText and adds a size.
 * HomeVisualComposables wraps this block as cancelPopupButton.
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

public final class CancelPopupButton extends Lambda implements Function3 {
    /**
     * The class has no fields, so sharing the single INSTANCE is enough.
     */
    public static final CancelPopupButton INSTANCE = new CancelPopupButton();

    public CancelPopupButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A receiver that is not a RowScope throws ClassCastException here.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // For example, i = 16 allows the early return, while i = 17 has bit 0 set and forces the
        // text.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart uses the same key as the cancelPopupButton holder.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1718268761, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-6.<anonymous> (HomeVisuals.kt:161)");
        }
        // The call passes a literal with no size, so the flags are 6 and 131070, the same pair
        // RemovePcButton uses.
        ComposeBridge.Text("Annulla", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
