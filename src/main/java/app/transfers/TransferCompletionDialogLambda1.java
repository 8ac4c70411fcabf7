/*
 * Renders the OK label of a button inside a row scope. invoke unboxes its arguments and calls
 * content. content skips when allowed, or otherwise emits a fixed text, with trace events around
 * it when tracing is on. Unlike the other labels in this package, this text does not go through
 * appTextKey.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import kf.Function3;

import lf.Intrinsics;
import lf.Lambda;

import mh.NotNull;
import mh.Nullable;

import ne.Unit;

public final class TransferCompletionDialogLambda1 extends Lambda implements Function3 {

    public static final TransferCompletionDialogLambda1 INSTANCE = new TransferCompletionDialogLambda1();

    public TransferCompletionDialogLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // The body is skipped only when both the mask test and the composer's skipping flag agree.
        // In that case the OK text from the last pass stays in place.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1665170858, changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$TransferCompletionDialogKt.lambda-1.<anonymous> (TransferCompletionDialog.kt:55)");
        }
        // The literal OK is emitted directly, so it is the same in every app language. It is also
        // why the flags argument here differs from the localized calls.
        TextKt.c("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
