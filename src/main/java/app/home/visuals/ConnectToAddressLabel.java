/*
 * Supplies row-receiver content made of one text call, whose string comes from connectionCopyText
 * given "Collega a questo indirizzo". Although the class reads as a label, it is a Function3 like
 * the buttons, and HomeVisualComposables stores it as connectToAddressLabel.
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

public final class ConnectToAddressLabel extends Lambda implements Function3 {
    /**
     * The class holds no fields, so this single INSTANCE is shared by every composition that uses
     * the holder.
     */
    public static final ConnectToAddressLabel INSTANCE = new ConnectToAddressLabel();

    public ConnectToAddressLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The receiver is cast to RowScope first, and content uses it only as the argument to
        // Intrinsics.p.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope AppActionButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AppActionButton, "$this$AppActionButton");
        // Mask 81 keeps bits 0, 4 and 6. For example, i = 48 (32 + 16) gives 16 and may skip,
        // while i = 80 gives 80 and does not.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is bracketed by traceEventStart here and o0 at the end, and both run only when
        // c0() is true.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(211981810, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-15.<anonymous> (HomeVisuals.kt:250)");
        }
        // No size is passed, so the fourth argument stays 0L and the flags are 0 and 131070.
        ComposeBridge.Text(HomeVisualsKt.connectionCopy("Collega a questo indirizzo", composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
