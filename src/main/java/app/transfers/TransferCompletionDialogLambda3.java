/*
 * Renders the title of the transfer completion dialog. invoke casts the composer and flags and
 * delegates to content. content skips when permitted, otherwise resolves the title through
 * appTextKey using the key transfer.completed.title and emits it, with trace events around the
 * emission.
 */
package app.transfers;

import androidx.compose.material3.TextKt;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import kf.Function2;

import lf.Lambda;

import mh.Nullable;

import ne.Unit;

import app.i18n.AppLanguageKt;

public final class TransferCompletionDialogLambda3 extends Lambda implements Function2 {

    public static final TransferCompletionDialogLambda3 INSTANCE = new TransferCompletionDialogLambda3();

    public TransferCompletionDialogLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@Nullable Composer composer, int changed) {
        // When this test passes and the composer is skipping, the previously emitted title is kept
        // and no lookup happens.
        if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1499222786, changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$TransferCompletionDialogKt.lambda-3.<anonymous> (TransferCompletionDialog.kt:40)");
        }
        // The key is passed along with an Italian and an English literal. appTextKey picks what is
        // displayed.
        TextKt.c(AppLanguageKt.appTextKey("transfer.completed.title", "Trasferimento completato", "Transfer completed", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
