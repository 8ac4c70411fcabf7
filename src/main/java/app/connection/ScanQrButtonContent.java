/*
 * Stateless composable body for the scan-QR popup action. It lays out, in order along the button's
 * row, an icon, a fixed-size spacer and the localized label. It shares the receiver check, skip
 * test and optional tracing with the other label bodies and is wrapped as scanQrLambda.
 */
package app.connection;

import app.ui.ComposeBridge;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.QrCodeScannerKt;

/**
 * One shared INSTANCE is enough because Content reads only its arguments.
 */
@SourceDebugExtension(value={"SMAP\nNetworkRecoveryUi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/ComposableSingletons$NetworkRecoveryUiKt$lambda-7$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,81:1\n148#2:82\n*S KotlinDebug\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/ComposableSingletons$NetworkRecoveryUiKt$lambda-7$1\n*L\n77#1:82\n*E\n"})
public final class ScanQrButtonContent extends Lambda implements Function3 {
    public static final ScanQrButtonContent INSTANCE = new ScanQrButtonContent();

    public ScanQrButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Casts and unboxes the three Function3 arguments, then returns Unit.
        this.Content((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope popupActionButtonScope, @Nullable Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(popupActionButtonScope, "$this$PopupActionButton");
        // Skipping leaves the icon, spacer and label untouched; any masked value other than 16,
        // for example $changed 17, emits all three.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1393861494, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-7.<anonymous> (NetworkRecoveryUi.kt:76)");
        }
        // Emitted first so it comes first in the row; moving it after the label would swap their
        // order.
        ComposeBridge.Icon(QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE), null, composer, 0);
        // The spacer's modifier chain starts from the empty Modifier.Companion.
        Modifier.Companion companion = Modifier.Companion;
        // 8 dp gap between the icon and the label
        float spacing = 8;
        // The spacer sits between the icon and the text, so the gap only separates those two and
        // adds no space at the row's ends.
        SpacerKt.Spacer(ComposeBridge.width(companion, spacing), composer, 6);
        // The label comes last, using the android.scan_reassociation_qr key with its two fallback
        // texts.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.scan_reassociation_qr", "Scansiona QR", "Scan QR", composer, 438), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
