/*
 * Renders the dialog's leading icon with no inputs of its own. invoke forwards the composer and
 * flags to content, which either skips or emits a single material3 icon at a fixed size and
 * colour. Trace events surround the emission when tracing is enabled.
 */
package app.transfers;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import kf.Function2;

import lf.Lambda;
import lf.SourceDebugExtension;

import mh.Nullable;

import ne.Unit;

import y0.pb_2;

@SourceDebugExtension("SMAP\nTransferCompletionDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TransferCompletionDialog.kt\ncom/example/snychmyfiles/transfers/ComposableSingletons$TransferCompletionDialogKt$lambda-2$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,58:1\n148#2:59\n*S KotlinDebug\n*F\n+ 1 TransferCompletionDialog.kt\ncom/example/snychmyfiles/transfers/ComposableSingletons$TransferCompletionDialogKt$lambda-2$1\n*L\n40#1:59\n*E\n")
public final class TransferCompletionDialogLambda2 extends Lambda implements Function2 {

    public static final TransferCompletionDialogLambda2 INSTANCE = new TransferCompletionDialogLambda2();

    public TransferCompletionDialogLambda2() {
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
        // The test passes only when the changed flags allow skipping, and only then does
        // skipToGroupEnd keep the icon from the previous pass. Otherwise the icon is emitted
        // again.
        if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-614486979, changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$TransferCompletionDialogKt.lambda-2.<anonymous> (TransferCompletionDialog.kt:39)");
        }
        // 24dp icon tinted with 0xFF34D399
        IconKt.c(pb_2.a(q0.a_2.c_2.a), null, b3_2.w(Modifier.Companion, n3.h_2.g(24)), ColorKt.Color(4281652121L), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
