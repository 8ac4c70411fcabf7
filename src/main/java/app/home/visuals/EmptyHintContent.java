/*
 * Draws the text inside a button's row: the remembered PC's label, or a fixed prompt when there is
 * no PC or no label. U unpacks a row scope, a composer and an int and forwards them to render.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.RowScope;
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

import app.evrovia.RememberedPc;

import kotlin.Unit;

public final class EmptyHintContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public final RememberedPc rememberedPc;

    public EmptyHintContent(RememberedPc rememberedPc) {
        // rememberedPc may be null; render falls back to the prompt in that case.
        super(3);
        this.rememberedPc = rememberedPc;
    }

    @Override
    public Unit invoke(RowScope ob, Composer ob1, Integer ob2) {
        this.render((RowScope) ob, (Composer) ob1, ((Number) ob2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@NotNull RowScope rowScope, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // This skip test masks i with 81 and compares it with 16, without folding
        // composer.s0(rowScope) into a dirty value as ManualIpButtonContent does.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-119626500 , i, -1, "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:239)");
        }
        RememberedPc fRememberedPc = this.rememberedPc;
        String label;
        // A null rememberedPc and a null getLabelValue() both lead to the fallback, because the
        // assignment inside the condition keeps the label only when both are present. The fallback
        // is drawn as is, without HomeVisualsKt.localize.
        if (fRememberedPc == null || (label = fRememberedPc.getLabelValue()) == null) {
            label = "Prima aggiungi un PC con QR";
        }
        ComposeBridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
