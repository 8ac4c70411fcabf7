/*
 * Supplies row content made of an ImageVector, a Spacer and a text label. The label is looked up
 * through appTextKey from a key plus an Italian and an English copy. HomeVisualComposables wraps
 * INSTANCE in a ComposableLambda, whose calls reach invoke; invoke unboxes the arguments and runs
 * content.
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

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.material.icons.filled.QrCodeScannerKt;

@SourceDebugExtension("SMAP\nHomeVisuals.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeVisuals.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeVisualsKt$lambda-1$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,356:1\n148#2:357\n*S KotlinDebug\n*F\n+ 1 HomeVisuals.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeVisualsKt$lambda-1$1\n*L\n109#1:357\n*E\n")
public final class ScanQrActionButton extends Lambda implements Function3 {

    public static final ScanQrActionButton INSTANCE = new ScanQrActionButton();

    public ScanQrActionButton() {
        // The arity of 3 matches the receiver, Composer and changed-flags arguments that invoke
        // receives.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope AppActionButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AppActionButton, "$this$AppActionButton");
        // Only bits 0, 4 and 6 of i are read (81 = 64 + 16 + 1), and the early return needs bit 4
        // set with the other two clear. For example, i = 16 gives 16 and qualifies, while i = 17
        // gives 17 and the body always renders. composer.s() is evaluated only when that test
        // passes.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart and the closing o0 call are both guarded by c0(), so they run as a pair.
        // The early return above happens before either of them.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1653743508, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-1.<anonymous> (HomeVisuals.kt:108)");
        }
        // ReassociateWithQrButton uses the same ImageVector source, ii0.a applied to q0.a_2.c_2.a.
        ImageVector icon = QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE);
        Modifier.Companion modifier = Modifier.Companion;
        // The calls run in the order IconKt.c, Spacer, TextKt.c, so inside the row receiver the
        // Spacer sits between the other two. This block passes 21 and 10, against 19 and 8 in
        // AddPcWithQrButton.
        ComposeBridge.Icon(icon, null, ComposeBridge.size(modifier, 21), 0L, composer, 432, 8);
        SpacerKt.Spacer(ComposeBridge.width(modifier, 10), composer, 6);
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_scansiona_qr_code", "Scansiona QR code", "Scan QR code", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
