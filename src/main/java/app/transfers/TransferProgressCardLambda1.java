/*
 * Renders the cancel transfer label for a text button row. invoke unboxes its three arguments and
 * passes them to content. content skips when allowed, or resolves the label through appTextKey and
 * emits it as material3 text. Tracing brackets the emission only when a trace is in progress.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.i18n.AppLanguageKt;

public final class TransferProgressCardLambda1 extends Lambda implements Function3 {

    public static final TransferProgressCardLambda1 INSTANCE = new TransferProgressCardLambda1();

    public TransferProgressCardLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope TextButton, @Nullable Composer composer, int changed) {
        // The receiver is used for nothing but this check; the label is emitted without reference
        // to the row.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // If the changed mask passes and the composer may skip, the old label is kept and nothing
        // below runs, including the trace calls.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-484838539, changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$TransferProgressCardKt.lambda-1.<anonymous> (TransferProgressCard.kt:28)");
        }
        // The label is looked up again on every pass that is not skipped.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla_trasferimento", "Annulla trasferimento", "Cancel transfer", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
