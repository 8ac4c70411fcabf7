/*
 * Draws the remembered PC's label as plain text, with no localization and no fallback; e0 unpacks
 * the composer and the int and calls render. Unlike EmptyHintContent, this class dereferences
 * rememberedPc directly, so it must be non-null whenever render runs.
 */
package app.home.visuals;

import androidx.compose.material3.la_2;

import h1.k_2;
import h1.w_2;
import h1.z_2;

import kf.p_2;

import lf.o0_2;

import mh.m_2;

import app.evrovia.RememberedPc;

import ne.y2_2;

public final class SubtitleContent extends o0_2 implements p_2 {
    public final RememberedPc rememberedPc;

    public SubtitleContent(RememberedPc rememberedPc) {
        super(2);
        this.rememberedPc = rememberedPc;
    }

    @Override
    public Object e0(Object ob, Object ob1) {
        this.render((w_2) ob, ((Number) ob1).intValue());
        return y2_2.a;
    }

    @k_2
    @h1.p_2(applier = "androidx.compose.ui.UiComposable")
    public final void render(@m_2 w_2 composer, int i) {
        if ((i & 11) == 2 && composer.s()) {
            composer.f0();
            return;
        }
        if (z_2.c0()) {
            z_2.p0(1484263448 , i, -1, "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:240)");
        }
        // The getLabelValue() result is passed straight to the text call; the null fallback used
        // in EmptyHintContent does not apply here.
        la_2.c(this.rememberedPc.getLabelValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

        if (z_2.c0()) {
            z_2.o0();
        }
    }
}
