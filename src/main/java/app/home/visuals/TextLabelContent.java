/*
 * Shows one string as text after passing it through HomeVisualsKt.localize. e0 unpacks the
 * composer and the int and calls render, and the text given to the constructor is fixed for the
 * instance.
 */
package app.home.visuals;

import androidx.compose.material3.la_2;

import h1.k_2;
import h1.w_2;
import h1.z_2;

import kf.p_2;

import lf.o0_2;

import mh.m_2;

import ne.y2_2;

public final class TextLabelContent extends o0_2 implements p_2 {
    public final String text;

    public TextLabelContent(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public Object e0(Object ob, Object ob1) {
        this.render((w_2) ob, ((Number) ob1).intValue());
        return y2_2.a;
    }

    @k_2
    @h1.p_2(applier = "androidx.compose.ui.UiComposable")
    public final void render(@m_2 w_2 composer, int i) {
        // Same skip test as the other two-argument renderers: i masked with 11 must equal 2 and
        // composer.s() must be true, for example i = 2.
        if ((i & 11) == 2 && composer.s()) {
            composer.f0();
            return;
        }
        if (z_2.c0()) {
            z_2.p0(-1378596880, i, -1, "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:233)");
        }
        String text = HomeVisualsKt.localize(this.text, composer, 0);
        // Only the localized text is supplied; the other arguments are left at 0, null or false.
        la_2.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (z_2.c0()) {
            z_2.o0();
        }
    }
}
