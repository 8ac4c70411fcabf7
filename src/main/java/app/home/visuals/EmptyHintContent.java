/*
 * Draws the text inside a button's row: the remembered PC's label, or a fixed prompt when there is
 * no PC or no label. U unpacks a row scope, a composer and an int and forwards them to render.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.w2_2;
import androidx.compose.material3.la_2;

import h1.k_2;
import h1.p_2;
import h1.w_2;
import h1.z_2;

import kf.q_2;

import lf.m0_2;
import lf.o0_2;

import mh.l_2;
import mh.m_2;

import app.evrovia.RememberedPc;

import ne.y2_2;

public final class EmptyHintContent extends o0_2 implements q_2 {
    public final RememberedPc rememberedPc;

    public EmptyHintContent(RememberedPc rememberedPc) {
        // rememberedPc may be null; render falls back to the prompt in that case.
        super(3);
        this.rememberedPc = rememberedPc;
    }

    @Override
    public Object U(Object ob, Object ob1, Object ob2) {
        this.render((w2_2) ob, (w_2) ob1, ((Number) ob2).intValue());
        return y2_2.a;
    }

    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    public final void render(@l_2 w2_2 rowScope, @m_2 w_2 composer, int i) {
        m0_2.p(rowScope, "$this$TextButton");
        // This skip test masks i with 81 and compares it with 16, without folding
        // composer.s0(rowScope) into a dirty value as ManualIpButtonContent does.
        if ((i & 81) == 16 && composer.s()) {
            composer.f0();
            return;
        }
        if (z_2.c0()) {
            z_2.p0(-119626500 , i, -1, "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:239)");
        }
        RememberedPc fRememberedPc = this.rememberedPc;
        String label;
        // A null rememberedPc and a null getLabelValue() both lead to the fallback, because the
        // assignment inside the condition keeps the label only when both are present. The fallback
        // is drawn as is, without HomeVisualsKt.localize.
        if (fRememberedPc == null || (label = fRememberedPc.getLabelValue()) == null) {
            label = "Prima aggiungi un PC con QR";
        }
        la_2.c(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (z_2.c0()) {
            z_2.o0();
        }
    }
}
