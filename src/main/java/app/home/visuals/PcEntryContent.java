/*
 * Renders one row for a remembered connection route: an icon chosen from the source string, a
 * label and a detail line stacked in a column, and a trailing control, all drawn through the
 * composer passed to render. The four constructor values are fixed for each instance. Only
 * viewModel.getSessionId() is read on every render, and comparing it with source drives both the
 * icon tint and the trailing control's flag. e0 is the two-argument entry: it unboxes the composer
 * and the int and forwards them to render. The row is opened first and the column is nested inside
 * it, so the two closing calls at the end must stay in that order.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.d3_2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.u2_2;
import androidx.compose.foundation.layout.v_2;
import androidx.compose.foundation.layout.w2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material3.e6_2;
import androidx.compose.material3.k5_2;
import androidx.compose.material3.la_2;
import androidx.compose.material3.p7_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.graphics.l2_2;
import androidx.compose.ui.layout.r0_2;

import h1.d6_2;
import h1.j0_2;
import h1.k_2;
import h1.r_2;
import h1.w_2;
import h1.z_2;

import kf.p_2;

import lf.m0_2;
import lf.o0_2;

import mh.m_2;

import n3.a0_2;

import ne.y2_2;

import app.connection.ConnectionViewModel;

import y0.ai0;
import y0.n4_2;
import y0.w51;

public final class PcEntryContent extends o0_2 implements p_2 {
    /**
     * Route key compared with "wifi" and "tailscale" to pick the icon, and with the session id to
     * pick the tint and the trailing flag; any other value takes the fallback icon branch.
     */
    public final String source;
    public final ConnectionViewModel viewModel;
    public final String label;
    public final String detail;

    public PcEntryContent(String source, ConnectionViewModel viewModel, String label, String detail) {
        // The 2 given to super matches the two arguments e0 takes.
        super(2);
        this.source = source;
        this.viewModel = viewModel;
        this.label = label;
        this.detail = detail;
    }

    @k_2
    @h1.p_2(applier = "androidx.compose.ui.UiComposable")
    public final void render(@m_2 w_2 composer, int i) {
        // Returns without drawing, through composer.f0(), when i masked with 11 equals 2 and
        // composer.s() is true; the mask keeps bits 0, 1 and 3, so for example i = 2 or i = 6
        // passes while i = 3 does not.
        if ((i & 11) == 2 && composer.s()) {
            composer.f0();
            return;
        }
        // Trace start is guarded by z_2.c0(), and the z_2.o0() at the end runs under the same
        // test, so the two stay paired.
        if (z_2.c0()) {
            z_2.p0(1634703684 , i, -1, "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:210)");
        }
        e_2.a_2 modifier = e_2.c;
        e_2 fillWidth = b3_2.h(modifier, 0.0F, 1, null);
        // One spacing value of 12 feeds both rowModifier and the gap after the icon, so changing
        // it moves both.
        float spacing = 12;
        e_2 rowModifier = i2_2.k(fillWidth, n3.h_2.g(spacing));
        x1.c_2.a_2 alignment = x1.c_2.a;
        x1.c_2.c_3 verticalAlignment = alignment.q();
        String source = this.source;
        ConnectionViewModel viewModel = this.viewModel;
        String label = this.label;
        String detail = this.detail;
        androidx.compose.foundation.layout.h_2 arrangement = androidx.compose.foundation.layout.h_2.a;
        r0_2 rowPolicy = u2_2.e(arrangement.p(), verticalAlignment, composer, 48);
        int rowHash = r_2.j(composer, 0);
        j0_2 rowLocals = composer.C();
        e_2 rowMaterialized = androidx.compose.ui.c_2.n(composer, rowModifier);
        q2.g_2.a_2 node = q2.g_2.z0;
        kf.a_2<q2.g_2> rowFactory = node.a();
        // r_2.n() runs when composer.u() is null, before the row's node sequence starts.
        if (composer.u() == null) {
            r_2.n();
        }
        composer.Y();
        // composer.o() chooses between creating the node through rowFactory and the D() path; the
        // updater calls that follow run in both cases.
        if (composer.o()) {
            composer.M(rowFactory);
        }else {
            composer.D();
        }
        w_2 rowUpdater = d6_2.b(composer);
        d6_2.j(rowUpdater, rowPolicy, node.f());
        d6_2.j(rowUpdater, rowLocals, node.h());
        p_2 setRowHash = node.b();
        // The hash is rewritten only when updater.o() is true or the stored R() differs from
        // rowHash, so a later pass with an equal hash skips F and G.
        if (rowUpdater.o() || !m0_2.g(rowUpdater.R(), rowHash)){
            rowUpdater.F(rowHash);
            rowUpdater.G(rowHash, setRowHash);
        }
        d6_2.j(rowUpdater, rowMaterialized, node.g());
        x2_2 rowScope = x2_2.a;
        // Icon by connection route: Wi-Fi, Tailscale or any other
        i2.d_2 iconImage;
        if (m0_2.g(source, "wifi")) {
            iconImage = w51.a(q0.a_2.c_2.a);
        }else if (m0_2.g(source, "tailscale")) {
            iconImage = ai0.a(q0.a_2.c_2.a);
        }else {
            iconImage = n4_2.a(q0.a_2.c_2.a);
        }
        e_2 iconModifier = b3_2.w(modifier, n3.h_2.g(22));
        composer.Q(-1673672761);
        // Accent color marks the route that is currently in use
        long tint = m0_2.g(viewModel.getSessionId(), source)
                ? l2_2.d(4278231039L)
                : e6_2.a.a(composer, e6_2.b).h0();
        composer.r0();
        // The icon gets null as its second argument and the 22-unit iconModifier.
        k5_2.c(iconImage, null, iconModifier, tint, composer, 432, 0);
        d3_2.a(b3_2.B(modifier, n3.h_2.g(spacing)), composer, 6);
        // columnModifier is derived from rowScope with 1.0F, so it has to be built inside the row,
        // after the row node is set up.
        e_2 columnModifier = w2_2.p(rowScope, modifier, 1.0F, false, 2, null);

        r0_2 columnPolicy = s_2.b(arrangement.r(), alignment.u(), composer, 0);
        int columnHash = r_2.j(composer, 0);
        j0_2 columnLocals = composer.C();
        e_2 columnMaterialized = androidx.compose.ui.c_2.n(composer, columnModifier);
        kf.a_2<q2.g_2> columnFactory = node.a();
        if (composer.u() == null) {
            r_2.n();
        }
        composer.Y();
        if (composer.o()) {
            composer.M(columnFactory);
        }else {
            composer.D();
        }
        w_2 columnUpdater = d6_2.b(composer);
        d6_2.j(columnUpdater, columnPolicy, node.f());
        d6_2.j(columnUpdater, columnLocals, node.h());
        p_2 setColumnHash = node.b();
        if (columnUpdater.o() || !m0_2.g(columnUpdater.R(), columnHash)){
            columnUpdater.F(columnHash);
            columnUpdater.G(columnHash, setColumnHash);
        }
        d6_2.j(columnUpdater, columnMaterialized, node.g());
        v_2 columnScope = v_2.a;
        // Label and detail both go through HomeVisualsKt.localize; the label is drawn at 15, and
        // the detail at 12 in the theme's h0() color, the same value the icon uses when the route
        // is not in use.
        la_2.c(HomeVisualsKt.localize(label, composer, 0), null, 0L, a0_2.m(15), null, d3.o0_2.Y.k(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        String detailText = HomeVisualsKt.localize(detail, composer, 0);
        long detailSize = a0_2.m(12);
        la_2.c(detailText, null, e6_2.a.a(composer, e6_2.b).h0(), detailSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        // Closes the column, so the trailing control below becomes the row's next child instead of
        // part of the text stack.
        composer.I();
        // Same test as the tint: true only for the route whose source equals the current session
        // id.
        p7_2.a(m0_2.g(viewModel.getSessionId(), source), null, null, false, null, null, composer, 48, 0x3c);
        // Closes the row; it must come after the column's close and before the trace end.
        composer.I();
        if (z_2.c0()) {
            z_2.o0();
        }
    }

    @Override
    public Object e0(Object ob, Object ob1) {
        // Unboxes the second argument as a Number; an argument of any other type fails with
        // ClassCastException.
        this.render((w_2) ob, ((Number) ob1).intValue());
        return y2_2.a;
    }

}
