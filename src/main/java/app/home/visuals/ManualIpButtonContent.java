/*
 * Draws the content of the manual-IP button: a column with two localized lines of text, then a
 * sign that reflects the held expanded state. U unpacks a row scope, a composer and an int and
 * forwards them to render. expanded is only read here and never written.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.w2_2;
import androidx.compose.material3.e6_2;
import androidx.compose.material3.la_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.layout.r0_2;

import h1.d6_2;
import h1.j0_2;
import h1.k_2;
import h1.p_2;
import h1.r2_2;
import h1.r_2;
import h1.w_2;
import h1.z_2;

import kf.q_2;

import lf.m0_2;
import lf.o0_2;

import mh.l_2;
import mh.m_2;

import n3.a0_2;

import ne.y2_2;

public final class ManualIpButtonContent extends o0_2 implements q_2 {
    public final r2_2<Boolean> expanded;

    public ManualIpButtonContent(r2_2<Boolean> expanded) {
        // The 3 given to super matches the three arguments U takes.
        super(3);
        this.expanded = expanded;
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
        int dirty = i;
        // When the bits under mask 14 of i are clear, dirty gains 4 or 2 depending on
        // composer.s0(rowScope); otherwise i is kept as is. For example, i = 0 with s0 true gives
        // dirty = 4.
        if ((i & 14) == 0) {
            dirty = (composer.s0(rowScope) ? 4 : 2) | i;
        }
        // The skip test uses dirty, not i: masked with 91 it equals 18 only when bits 1 and 4 are
        // set and bits 0, 3 and 6 are clear, so dirty = 18 skips and dirty = 17 draws.
        if ((dirty & 91) == 18 && composer.s()) {
            composer.f0();
            return;
        }
        if (z_2.c0()) {
            z_2.p0(910081904 , i, -1, "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:226)");
        }
        // p is derived from rowScope with 1.0F, so this column depends on the scope the button
        // passes in.
        e_2 p = w2_2.p(rowScope, e_2.c, 1.0F, false, 2, null);
        x1.c_2.b_2 start = x1.c_2.a.u();

        r0_2 columnPolicy = s_2.b(androidx.compose.foundation.layout.h_2.a.r(), start, composer, 48);
        int compoundHash = r_2.j(composer, 0);
        j0_2 localMap = composer.C();
        e_2 materialized = androidx.compose.ui.c_2.n(composer, p);
        q2.g_2.a_2 node = q2.g_2.z0;
        kf.a_2<q2.g_2> factory = node.a();

        if ( composer.u() == null) {
            r_2.n();
        }

        composer.Y();
        if (composer.o()) {
            composer.M(factory);
        }else {
            composer.D();
        }

        w_2 updater = d6_2.b(composer);
        d6_2.j(updater, columnPolicy, node.f());
        d6_2.j(updater, localMap, node.h());
        kf.p_2 setHash = node.b();
        // The stored hash is rewritten only on updater.o() or a mismatch with compoundHash; an
        // unchanged hash skips F and G.
        if (updater.o() || !m0_2.g(updater.R(), compoundHash)) {
            updater.F(compoundHash);
            updater.G(compoundHash, setHash);
        }
        d6_2.j(updater, materialized, node.g());
        v_2 columnScope = v_2.a;
        // Both lines pass their literal through HomeVisualsKt.localize with 6 as flags; the second
        // is smaller (12 against 14) and uses the theme's h0() color.
        la_2.c(HomeVisualsKt.localize("Utente esperto", composer, 6), null, 0L, a0_2.m(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        String hint = HomeVisualsKt.localize("Inserisci IP manualmente", composer, 6);
        long hintSize = a0_2.m(12);
        la_2.c(hint, null, e6_2.a.a(composer, e6_2.b).h0(), hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        // Closes the column, so the sign below is placed in the row scope beside the text column,
        // not under it.
        composer.I();
        // Sign shows whether the manual IP form is open
        la_2.c((RememberedPcsState.isManualIpExpanded(this.expanded) ? "\u2212" : "+"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (z_2.c0()) {
            z_2.o0();
        }
    }
}
