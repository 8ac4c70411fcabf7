/*
 * Builds row content from three calls: an ImageVector obtained from e0_2.a, a Spacer, and a text
 * label resolved by appTextKey from a key with Italian and English copies. TextUnitKt.m(13) is
 * passed as the text call's fourth argument. HomeVisualComposables holds this block as
 * addPcWithQrButton. invoke is the entry point, and content does the work.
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
import androidx.compose.ui.unit.TextUnitKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.material.icons.filled.AddKt;

@SourceDebugExtension("SMAP\nHomeVisuals.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeVisuals.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeVisualsKt$lambda-12$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,356:1\n148#2:357\n*S KotlinDebug\n*F\n+ 1 HomeVisuals.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeVisualsKt$lambda-12$1\n*L\n206#1:357\n*E\n")
public final class AddPcWithQrButton extends Lambda implements Function3 {
    public static final AddPcWithQrButton INSTANCE = new AddPcWithQrButton();

    public AddPcWithQrButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // invoke returns Unit.INSTANCE because the Function3 contract needs an object result,
        // while content itself is void.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope OutlinedButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Mask 81 keeps bits 0, 4 and 6. For example, i = 20 gives 20 & 81 = 16, so the skip
        // branch is considered, while i = 65 gives 65 and the content always runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart receives the same key as the addPcWithQrButton holder, followed by i and
        // -1.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1692271003, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-12.<anonymous> (HomeVisuals.kt:205)");
        }
        // This ImageVector source differs from the other two icon blocks, which use ii0.a. All
        // three apply their source to q0.a_2.c_2.a.
        ImageVector icon = AddKt.getAdd(Icons.Filled.INSTANCE);
        Modifier.Companion modifier = Modifier.Companion;
        // The values 19 for the first call and 8 for the Spacer are the smallest pair among the
        // icon blocks; the other two use 21/10 and 20/9.
        ComposeBridge.Icon(icon, null, ComposeBridge.size(modifier, 19), 0L, composer, 432, 8);
        SpacerKt.Spacer(ComposeBridge.width(modifier, 8), composer, 6);
        // This call passes 13, where the other sized labels pass 12. As there, filling the fourth
        // argument goes with 3072 and 131062 in the flag slots.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.74eda0a560224e4f", "Aggiungi PC con QR", "Add PC with QR", composer, 438), null, 0L, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
