/*
 * Produces row content made of an ImageVector from ii0.a, a Spacer, and a text label from
 * connectionCopyText("Riassocia con QR", ...). It shares its ImageVector source with
 * ScanQrActionButton but takes its text through connectionCopyText rather than appTextKey.
 * HomeVisualComposables wraps INSTANCE as reassociateWithQrButton, and callers reach content
 * through invoke.
 */
package app.home.visuals;
import androidx.compose.material.icons.Icons;
import app.ui.ComposeBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.material.icons.filled.QrCodeScannerKt;

@SourceDebugExtension("SMAP\nHomeVisuals.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeVisuals.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeVisualsKt$lambda-16$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,356:1\n148#2:357\n*S KotlinDebug\n*F\n+ 1 HomeVisuals.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeVisualsKt$lambda-16$1\n*L\n260#1:357\n*E\n")
public final class ReassociateWithQrButton extends Lambda implements Function3 {
    public static final ReassociateWithQrButton INSTANCE = new ReassociateWithQrButton();

    public ReassociateWithQrButton() {
        // Lambda's arity of 3 records that this block takes a receiver, a Composer and the changed
        // flags.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Unboxing goes through Number, so any Number subtype is accepted for the flags, not only
        // Integer.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // For i = 16 the masked value is 16, and composer.s() decides whether to skip. Setting bit
        // 0 (i = 17) forces the full body to run.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2042465177, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-16.<anonymous> (HomeVisuals.kt:259)");
        }
        // Every icon block in this package passes q0.a_2.c_2.a to its ImageVector source.
        ImageVector icon = QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE);
        Modifier.Companion modifier = Modifier.Companion;
        // The values 20 and 9 sit between the pairs used by ScanQrActionButton (21 and 10) and
        // AddPcWithQrButton (19 and 8).
        ComposeBridge.Icon(icon, null, ComposeBridge.size(modifier, 20), 0L, composer, 432, 8);
        SpacerKt.Spacer(ComposeBridge.width(modifier, 9), composer, 6);
        // Unlike AddPcWithQrButton, this text call takes no size, so its flags stay 0 and 131070.
        ComposeBridge.Text(HomeVisualsKt.connectionCopy("Riassocia con QR", composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
