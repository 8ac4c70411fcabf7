/*
 * Builds the Jetpack Compose pieces of the home screen: an action tile, a brand row, a header, two
 * connection status cards, a pairing card, and a card of remembered computers with a removal
 * dialog and a manual address form. Each public function opens a group on the composer it
 * receives, nests rows, columns and boxes that are closed by I() in reverse order, then hands
 * scope.a an object that calls the same function again with the same arguments. State comes from
 * the MainModel or from holders stored through the composer. Colours follow DarkThemeKt, text goes
 * through AppLanguageKt with a key plus Italian and English forms, and clicks go to action objects
 * built here.
 */
package app.home.visuals;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.g7_2;
import androidx.compose.material3.m2_2;
import androidx.compose.material3.q2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.example.snychmyfiles.R;

import d3.s0_2;

import h1.d5_2;
import h1.d6_2;
import h1.h4_2;
import h1.j0_2;
import h1.k_2;
import h1.p_2;
import h1.r2_2;
import h1.r_2;
import h1.t3_2;
import h1.w_2;
import h1.z_2;

import app.i18n.AppLanguageKt;

import j0.n_2;
import j0.o_2;

import java.util.Iterator;

import k3.t_2;

import lf.m0_2;
import lf.o0_2;

import mh.l_2;
import mh.m_2;

import model.MainModel;

import n3.a0_2;

import ne.b1_2;
import ne.w1_2;
import ne.x1_2;
import ne.y2_2;

import app.filesync.TailscalePolicy;

import app.evrovia.RememberedPc;

import pe.h0_2;

import app.theme.AppStyleKt;
import app.theme.AppUiTokens;
import app.theme.DarkThemeKt;
import app.theme.PopupDialogKt;

import x0.nr;
import x0.uc_2;

import y0.dk;
import y0.ez;
import y0.hh_2;
import y0.l5_2;
import y0.q11;
import y0.qw0;
import y0.w51;
import y0.wb_2;

/**
 * Has no fields: every function is static, and all state lives in the MainModel argument or in
 * r2_2 holders stored through the composer, so the class itself keeps nothing between calls.
 */
public final class HomeVisualsKt {

    /**
     * Draws a clickable tile with an icon badge and a chevron on top and a title and description
     * below, inside a bordered surface that runs onClick. Each of the six value parameters owns a
     * three-bit field of changed and dirty (masks 0xe, 0x70, 0x380, 0x1c00, 0xe000, 0x70000). The
     * defaults bits 1, 2, 4, 8, 0x10 and 0x20 mark which parameters were left to their defaults,
     * but only enabled (true) and modifier (Modifier.c) actually receive a default value.
     */
    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HomeActionTile(@l_2 String title, @l_2 String description, @l_2 i2.d_2 icon,
            boolean enabled, @m_2 Modifier modifier, @l_2 kf.a_2<y2_2> onClick, @m_2 w_2 composer, int changed,
            int defaults) {
        // dirty starts as the caller's bits. Each block below writes a parameter's field only when
        // that field of changed is zero, so a value the caller already filled in is kept as it is.
        int dirty = changed;
        w_2 composerStartRestartGroup = composer.r(1321652307);
        if ((defaults & 1) != 0) {
            // A defaulted title sets its field to 6, both low bits. The same 0b11 pattern
            // reappears one field higher each time as 0x30, 0x180, 0xc00, 0x6000 and 0x30000 for
            // the other defaulted parameters.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // When s0(title) is true the field becomes 4, otherwise 2. OR-ing with changed keeps
            // the fields of the other parameters as the caller set them.
            dirty = (composerStartRestartGroup.s0(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerStartRestartGroup.s0(description) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerStartRestartGroup.s0(icon) ? 256 : 128;
        }
        // The enabled and modifier default flags are kept in locals because their default values
        // are applied only later, inside the drawing branch, after the test that can skip the
        // body.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerStartRestartGroup.b(enabled) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        // tileModifier takes the argument on all three paths; the branches differ only in what
        // they write to dirty. Modifier.c replaces it further down when bit 0x10 of defaults is
        // set.
        Modifier tileModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            tileModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            tileModifier = modifier;
            dirty |= composerStartRestartGroup.s0(modifier) ? 16384 : 8192;
        } else {
            tileModifier = modifier;
        }
        int onClickBits;
        // onClick's field sits in bits 16 to 18. It is 196608 (0x30000) when defaulted, otherwise
        // 131072 or 65536 depending on T(onClick); unlike the other parameters it goes through T
        // rather than s0.
        if ((defaults & 0x20) != 0) {
            onClickBits = 196608;
            dirty |= onClickBits;
        } else if ((0x70000 & changed) == 0) {
            onClickBits = composerStartRestartGroup.T(onClick) ? 131072 : 65536;
            dirty |= onClickBits;
        }
        // The mask 0x5b6db keeps bit 0 plus the lowest and highest bit of each of the six fields,
        // and 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536. The body is left to f0() only when
        // every field has its low bit set and its high bit clear, bit 0 is clear, and s() is true.
        // A defaulted field (6, 0x30, …) passes like the lower value because its middle bit is
        // masked away, while a single 4, 32 or 256 forces the drawing pass.
        if ((0x5b6db & dirty) == 74898 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.f0();
        } else {
            // Defaults are applied only on the drawing path, so a pass that goes to f0() leaves
            // enabled and tileModifier as the raw arguments. The restart object passes defaults
            // along unchanged, so the next full pass applies the defaults again.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (modifierDefault != 0) {
                tileModifier = Modifier.c;
            }
            // The p0 call and the matching o0 call at the end of the branch run only when z_2.c0()
            // is true. p0 receives the same key, 1321652307, that was given to r.
            if (z_2.c0()) {
                z_2.p0(1321652307, dirty, -1, "com.example.snychmyfiles.home.view.HomeActionTile (HomeVisuals.kt:123)");
            }
            // darkTheme is read once through DarkThemeKt.getDarkTheme() and decides the content
            // colour, the border colour, the gradient stops and the badge fill alpha used inside
            // the tile.
            boolean darkTheme = composerStartRestartGroup.y(DarkThemeKt.getDarkTheme()).booleanValue();
            // filledIcons is the shared instance handed to q11, dk and ez. The passed icon is
            // compared with the three results in that order, and the first m0_2.g that holds picks
            // the colour. For example, an icon equal to dk.a(filledIcons) gets the second literal,
            // and an icon matching none of the three gets the last.
            q0.a_2.c_2 filledIcons = q0.a_2.c_2.a;
            // The accent colour follows the icon that was passed in.
            long accentColor = m0_2.g(icon, q11.a(filledIcons)) ? ColorKt.d(4294952000L)
                    : m0_2.g(icon, dk.a(filledIcons)) ? ColorKt.d(4280858367L)
                    : m0_2.g(icon, ez.a(filledIcons)) ? ColorKt.d(4290802932L) : ColorKt.d(4278243304L);
            // contentColor drives the title text and the chevron (at 0.55 alpha). In light mode it
            // also drives the description, at 0.62 alpha.
            long contentColor = ColorKt.d(darkTheme ? 4294309884L : 4279509045L);
            boolean dark = darkTheme;
            // The whole tile gets alpha 1.0 when enabled and 0.55 when not, on top of whatever
            // tileModifier already carries; enabled is also passed separately to SurfaceKt.d.
            Modifier tileAlphaModifier = AlphaKt.a(SizeKt.d(tileModifier, 0.0F, 1, null), enabled ? 1.0F : 0.55F);
            // The surface shape has corner radius 18, and the border is 1 wide with a colour
            // literal chosen by the theme.
            n_2 shape = o_2.h(n3.h_2.g(18));
            long transparent = Color.b.s();
            BorderStroke border = BorderStrokeKt.a(n3.h_2.g(1), ColorKt.d(dark ? 4280299839L : 4292995055L));
            // flags freezes dirty in a local that the content class can capture, so the class can
            // forward the title and description fields to its two TextKt calls.
            int flags = dirty;
            // Draws the tile's inside when invoked with a composer. e0 unboxes the Object pair
            // into invoke and returns y2_2.a, which lets s1.c_2.b wrap the class under key
            // 637481950, the same key its own p0 call uses.
            final class HomeActionTileContent extends o0_2 implements kf.p_2 {
                public HomeActionTileContent() {
                    super(2);
                }

                @k_2
                @p_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@m_2 w_2 innerComposer, int innerChanged) {
                    // 0xb keeps bits 0, 1 and 3 of innerChanged. The content returns after f0()
                    // only when bit 1 alone of those is set and s() is true.
                    if ((innerChanged & 0xb) == 2 && innerComposer.s()) {
                        innerComposer.f0();
                        return;
                    }
                    if (z_2.c0()) {
                        z_2.p0(637481950, innerChanged, -1,
                                "com.example.snychmyfiles.home.view.HomeActionTile.<anonymous> (HomeVisuals.kt:133)");
                    }
                    Modifier.Companion companion = Modifier.c;
                    // The modifier chain is SizeKt.h, then the gradient background from
                    // Brush.Companion.g with stops chosen by dark, then SizeKt.k with 152; padding
                    // is added after all of these.
                    Modifier backgroundModifier = SizeKt.k(BackgroundKt.b(SizeKt.h(companion, 0.0F, 1, null),
                            Brush.Companion.g(Brush.b,
                            dark ? h0_2.Q(new Color[]{Color.n(ColorKt.d(4279114277L)), Color.n(ColorKt.d(4278916384L))})
                            : h0_2.Q(new Color[]{Color.n(Color.b.w()), Color.n(ColorKt.d(4294375934L))}), 0L, 0L, 0, 14, null),
                            null, 0.0F, 6, null), n3.h_2.g(152), 0.0F, 2, null);
                    // padding (16) is used both for the content padding and for the chevron icon
                    // size, so changing it resizes the chevron too.
                    float padding = 16;
                    Modifier paddedModifier = PaddingKt.k(backgroundModifier, n3.h_2.g(padding));
                    Arrangement arrangement = Arrangement.a;
                    // Column children are spaced by 5 through arrangement.z, while the top row
                    // inside uses arrangement.l().
                    Arrangement.f_2 spacing = arrangement.z(n3.h_2.g(5));
                    // These locals copy the captured values for the body. tileFlags keeps the
                    // outer dirty bits that the two TextKt calls read.
                    String tileTitle = title;
                    long tileContentColor = contentColor;
                    int tileFlags = flags;
                    boolean tileDark = dark;
                    String tileDescription = description;
                    long tileAccent = accentColor;
                    i2.d_2 tileIcon = icon;
                    x1.c_2.a_2 alignment = x1.c_2.a;
                    // Every node in this file is opened in the same order: measure policy, key
                    // hash from r_2.j, the map from C(), and the materialized modifier. Then
                    // r_2.n() runs when u() is null, Y() is called, and M(factory) runs when o()
                    // is true, D() otherwise. The updater then gets policy, map, key hash and
                    // modifier; the key hash is rewritten through F and G only when o() is true or
                    // the stored R() differs. Each node opened this way is matched by exactly one
                    // later I(), innermost first.
                    MeasurePolicy measurePolicy = ColumnKt.b(spacing, alignment.u(), innerComposer, 6);
                    int keyHash = r_2.j(innerComposer, 0);
                    j0_2 localMap = innerComposer.C();
                    Modifier materialized = ComposedModifierKt.n(innerComposer, paddedModifier);
                    q2.g_2.a_2 nodeCompanion = q2.g_2.z0;
                    kf.a_2<q2.g_2> factory = nodeCompanion.a();
                    if (innerComposer.u() == null) {
                        r_2.n();
                    }
                    innerComposer.Y();
                    if (innerComposer.o()) {
                        innerComposer.M(factory);
                    } else {
                        innerComposer.D();
                    }
                    w_2 updater = d6_2.b(innerComposer);
                    d6_2.j(updater, measurePolicy, nodeCompanion.f());
                    d6_2.j(updater, localMap, nodeCompanion.h());
                    kf.p_2 setKeyHash = nodeCompanion.b();
                    if (updater.o() || !m0_2.g(updater.R(), keyHash)) {
                        updater.F(keyHash);
                        updater.G(keyHash, setKeyHash);
                    }
                    d6_2.j(updater, materialized, nodeCompanion.g());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // The top row fills the width and holds the badge box and the chevron, laid
                    // out with arrangement.l() and alignment.q().
                    Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
                    x1.c_2.c_3 centerVertically = alignment.q();
                    MeasurePolicy measurePolicy2 = RowKt.e(arrangement.l(), centerVertically, innerComposer, 54);
                    int keyHash2 = r_2.j(innerComposer, 0);
                    j0_2 localMap2 = innerComposer.C();
                    Modifier materialized2 = ComposedModifierKt.n(innerComposer, rowModifier);
                    kf.a_2<q2.g_2> factory2 = nodeCompanion.a();
                    if (innerComposer.u() == null) {
                        r_2.n();
                    }
                    innerComposer.Y();
                    if (innerComposer.o()) {
                        innerComposer.M(factory2);
                    } else {
                        innerComposer.D();
                    }
                    w_2 updater2 = d6_2.b(innerComposer);
                    d6_2.j(updater2, measurePolicy2, nodeCompanion.f());
                    d6_2.j(updater2, localMap2, nodeCompanion.h());
                    kf.p_2 setKeyHash2 = nodeCompanion.b();
                    if (updater2.o() || !m0_2.g(updater2.R(), keyHash2)) {
                        updater2.F(keyHash2);
                        updater2.G(keyHash2, setKeyHash2);
                    }
                    d6_2.j(updater2, materialized2, nodeCompanion.g());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // The badge box gets 52 through SizeKt.w and a fill of the accent colour at
                    // 0.1 alpha in dark mode or 0.08 in light mode, shaped with radius 12.
                    Modifier iconBoxModifier = BackgroundKt.c(SizeKt.w(companion, n3.h_2.g(52)),
                            Color.w(tileAccent, tileDark ? 0.1F : 0.08F, 0.0F, 0.0F, 0.0F, 14, null), o_2.h(n3.h_2.g(12)));
                    MeasurePolicy measurePolicy3 = BoxKt.j(alignment.i(), false);
                    int keyHash3 = r_2.j(innerComposer, 0);
                    j0_2 localMap3 = innerComposer.C();
                    Modifier materialized3 = ComposedModifierKt.n(innerComposer, iconBoxModifier);
                    kf.a_2<q2.g_2> factory3 = nodeCompanion.a();
                    if (innerComposer.u() == null) {
                        r_2.n();
                    }
                    innerComposer.Y();
                    if (innerComposer.o()) {
                        innerComposer.M(factory3);
                    } else {
                        innerComposer.D();
                    }
                    w_2 updater3 = d6_2.b(innerComposer);
                    d6_2.j(updater3, measurePolicy3, nodeCompanion.f());
                    d6_2.j(updater3, localMap3, nodeCompanion.h());
                    kf.p_2 setKeyHash3 = nodeCompanion.b();
                    if (updater3.o() || !m0_2.g(updater3.R(), keyHash3)) {
                        updater3.F(keyHash3);
                        updater3.G(keyHash3, setKeyHash3);
                    }
                    d6_2.j(updater3, materialized3, nodeCompanion.g());
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    q0.a_2.c_2 filled = q0.a_2.c_2.a;
                    // The passed icon only selects what is drawn. A q11 match draws nr, a dk match
                    // draws qw0, an ez match draws uc_2, and anything else draws l5_2, each given
                    // 32 and the accent colour. The icon argument itself is never handed to
                    // IconKt.
                    IconKt.c(m0_2.g(tileIcon, q11.a(filled)) ? nr.a(q0.a_2.b_2.a)
                            : m0_2.g(tileIcon, dk.a(filled)) ? qw0.a(filled)
                            : m0_2.g(tileIcon, ez.a(filled)) ? uc_2.a(q0.a_2.b_2.a) : l5_2.a(filled), null,
                            SizeKt.w(companion, n3.h_2.g(32)), tileAccent, innerComposer, 432, 0);
                    // This I() closes the badge box, so the chevron that follows becomes the row's
                    // second child.
                    innerComposer.I();
                    // The chevron is wb_2 from the same filled set, sized by padding (16) and
                    // tinted with the content colour at 0.55 alpha.
                    IconKt.c(wb_2.a(filled), null, SizeKt.w(companion, n3.h_2.g(padding)),
                            Color.w(tileContentColor, 0.55F, 0.0F, 0.0F, 0.0F, 14, null), innerComposer, 432, 0);
                    // This I() closes the row, so the spacer of 7 and the two texts become
                    // children of the column.
                    innerComposer.I();
                    SpacerKt.a(SizeKt.i(companion, n3.h_2.g(7)), innerComposer, 6);
                    long titleSize = a0_2.m(16);
                    long titleLineHeight = a0_2.m(20);
                    // The title has size 16, line height 20 and weight d3.o0_2.Y.c(). tileFlags &
                    // 0xe forwards the title's own field, and 0x30c00 sets 0b11 in the fourth and
                    // sixth fields, where the fixed size and weight arguments sit.
                    TextKt.c(tileTitle, null, tileContentColor, titleSize, null, d3.o0_2.Y.c(), null, 0L, null, null,
                            titleLineHeight, 0, false, 0, 0, null, null, innerComposer, tileFlags & 0xe | 0x30c00, 6,
                            130002);
                    long descriptionSize = a0_2.m(13);
                    long descriptionLineHeight = a0_2.m(17);
                    // In dark mode the description uses a fixed literal; in light mode it uses the
                    // content colour at 0.62 alpha. tileFlags >> 3 & 0xe moves the description's
                    // field from bits 4–6 down to bits 1–3, the first argument's field.
                    TextKt.c(tileDescription, null,
                            tileDark ? ColorKt.d(4288197590L) : Color.w(tileContentColor, 0.62F, 0.0F, 0.0F, 0.0F, 14, null),
                            descriptionSize, null, null, null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0,
                            null, null, innerComposer, tileFlags >> 3 & 0xe | 0xc00, 6, 130034);
                    // Closes the outer column, the first node the content opened and the last one
                    // still open.
                    innerComposer.I();
                    if (z_2.c0()) {
                        z_2.o0();
                    }
                }

                /**
                 * Bridge used when the content is called through kf.p_2. The second argument
                 * arrives boxed as a Number and is unboxed before invoke.
                 */
                @Override
                public Object e0(Object o1, Object o2) {
                    invoke((w_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            // The surface gets onClick, the faded modifier, enabled, shape, container colour,
            // border and the wrapped content. Its first flag word moves onClick's field down with
            // flags >> 15 & 0xe, moves enabled's field from bits 10–12 to bits 7–9 with flags >> 3
            // & 0x380, and adds 0x6000 for the fifth argument. For example, a defaulted enabled
            // puts 0xc00 in dirty, which becomes 0x180 here.
            SurfaceKt.d(onClick, tileAlphaModifier, enabled, shape, transparent, 0L, 0.0F, 0.0F, border, null,
                    (kf.p_2) s1.c_2.b(composerStartRestartGroup, 637481950, true, new HomeActionTileContent()),
                    composerStartRestartGroup, flags >> 15 & 0xe | 0x6000 | flags >> 3 & 0x380, 6, 736);
            if (z_2.c0()) {
                z_2.o0();
            }
        }
        // v() may return null. In that case nothing is registered and the function ends without a
        // restart object.
        h4_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        // The restart object captures enabled and tileModifier after the defaults may have been
        // applied, together with the caller's original changed and defaults values.
        boolean finalEnabled = enabled;
        Modifier finalModifier = tileModifier;
        final class HomeActionTileRecompose extends o0_2 implements kf.p_2 {
            public HomeActionTileRecompose() {
                super(2);
            }

            /**
             * Calls HomeActionTile again with the same arguments and t3_2.b(changed | 1). It
             * always starts from the caller's changed, never from dirty.
             */
            public final void invoke(@m_2 w_2 recomposer, int force) {
                HomeVisualsKt.HomeActionTile(title, description, icon, finalEnabled, finalModifier, onClick, recomposer,
                        t3_2.b(changed | 1), defaults);
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        scope.a(new HomeActionTileRecompose());
    }

    /**
     * Draws a row spaced by 10 that holds the brand_logo image in a 38.4 box, with the app name in
     * a column beside it. modifier is the only value parameter: bit 1 of defaults marks it
     * defaulted, and Modifier.c replaces it on the drawing path.
     */
    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HomeBrand(@m_2 Modifier modifier, @m_2 w_2 composer, int changed, int defaults) {
        int dirty = changed;
        w_2 composerStartRestartGroup = composer.r(-960001844);
        int modifierDefault = defaults & 1;
        Modifier brandModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            brandModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            brandModifier = modifier;
            dirty = (composerStartRestartGroup.s0(modifier) ? 4 : 2) | changed;
        } else {
            brandModifier = modifier;
        }
        // For example, changed 0 and s0 false give dirty 2, so 2 & 0xb equals 2 and the drawing is
        // left to f0() when s() is true. s0 true gives 4, which fails the test; a defaulted
        // modifier gives 6, which also fails because bit 2 is not masked here.
        if ((dirty & 0xb) == 2 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.f0();
        } else {
            if (modifierDefault != 0) {
                brandModifier = Modifier.c;
            }
            if (z_2.c0()) {
                z_2.p0(-960001844, dirty, -1, "com.example.snychmyfiles.home.view.HomeBrand (HomeVisuals.kt:49)");
            }
            x1.c_2.a_2 alignment = x1.c_2.a;
            x1.c_2.c_3 centerVertically = alignment.q();
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy measurePolicy = RowKt.e(arrangement.z(n3.h_2.g(10)), centerVertically,
                    composerStartRestartGroup, 54);
            int keyHash = r_2.j(composerStartRestartGroup, 0);
            j0_2 localMap = composerStartRestartGroup.C();
            Modifier materialized = ComposedModifierKt.n(composerStartRestartGroup, brandModifier);
            q2.g_2.a_2 nodeCompanion = q2.g_2.z0;
            kf.a_2<q2.g_2> factory = nodeCompanion.a();
            if (composerStartRestartGroup.u() == null) {
                r_2.n();
            }
            composerStartRestartGroup.Y();
            if (composerStartRestartGroup.o()) {
                composerStartRestartGroup.M(factory);
            } else {
                composerStartRestartGroup.D();
            }
            w_2 updater = d6_2.b(composerStartRestartGroup);
            d6_2.j(updater, measurePolicy, nodeCompanion.f());
            d6_2.j(updater, localMap, nodeCompanion.h());
            kf.p_2 setKeyHash = nodeCompanion.b();
            if (updater.o() || !m0_2.g(updater.R(), keyHash)) {
                updater.F(keyHash);
                updater.G(keyHash, setKeyHash);
            }
            d6_2.j(updater, materialized, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier.Companion companion = Modifier.c;
            // 38.4 is a double literal cast to float before n3.h_2.g. The logo box holds only the
            // image.
            Modifier logoModifier = SizeKt.w(companion, n3.h_2.g((float) 38.4));
            MeasurePolicy measurePolicy2 = BoxKt.j(alignment.i(), false);
            int keyHash2 = r_2.j(composerStartRestartGroup, 0);
            j0_2 localMap2 = composerStartRestartGroup.C();
            Modifier materialized2 = ComposedModifierKt.n(composerStartRestartGroup, logoModifier);
            kf.a_2<q2.g_2> factory2 = nodeCompanion.a();
            if (composerStartRestartGroup.u() == null) {
                r_2.n();
            }
            composerStartRestartGroup.Y();
            if (composerStartRestartGroup.o()) {
                composerStartRestartGroup.M(factory2);
            } else {
                composerStartRestartGroup.D();
            }
            w_2 updater2 = d6_2.b(composerStartRestartGroup);
            d6_2.j(updater2, measurePolicy2, nodeCompanion.f());
            d6_2.j(updater2, localMap2, nodeCompanion.h());
            kf.p_2 setKeyHash2 = nodeCompanion.b();
            if (updater2.o() || !m0_2.g(updater2.R(), keyHash2)) {
                updater2.F(keyHash2);
                updater2.G(keyHash2, setKeyHash2);
            }
            d6_2.j(updater2, materialized2, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The image comes from resource brand_logo through u2.f_2.c and is laid out with
            // SizeKt.f inside the box.
            ImageKt.b(u2.f_2.c(R.drawable.brand_logo, composerStartRestartGroup, 0), null,
                    SizeKt.f(companion, 0.0F, 1, null), null, null, 0.0F, null, composerStartRestartGroup, 440, 120);
            composerStartRestartGroup.I();
            // The text column gets RowScope.p with factor 1.0F, the same call every text column in
            // this file uses when it sits beside a fixed-size box.
            Modifier textColumnModifier = RowScope.p(rowScope, companion, 1.0F, false, 2, null);
            MeasurePolicy measurePolicy3 = ColumnKt.b(arrangement.f(), alignment.u(), composerStartRestartGroup, 6);
            int keyHash3 = r_2.j(composerStartRestartGroup, 0);
            j0_2 localMap3 = composerStartRestartGroup.C();
            Modifier materialized3 = ComposedModifierKt.n(composerStartRestartGroup, textColumnModifier);
            kf.a_2<q2.g_2> factory3 = nodeCompanion.a();
            if (composerStartRestartGroup.u() == null) {
                r_2.n();
            }
            composerStartRestartGroup.Y();
            if (composerStartRestartGroup.o()) {
                composerStartRestartGroup.M(factory3);
            } else {
                composerStartRestartGroup.D();
            }
            w_2 updater3 = d6_2.b(composerStartRestartGroup);
            d6_2.j(updater3, measurePolicy3, nodeCompanion.f());
            d6_2.j(updater3, localMap3, nodeCompanion.h());
            kf.p_2 setKeyHash3 = nodeCompanion.b();
            if (updater3.o() || !m0_2.g(updater3.R(), keyHash3)) {
                updater3.F(keyHash3);
                updater3.G(keyHash3, setKeyHash3);
            }
            d6_2.j(updater3, materialized3, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The Italian and English forms passed here are the same literal, under the key
            // android.app_name.
            String appName = AppLanguageKt.localized("android.app_name", "SynchMyFiles", "SynchMyFiles",
                    composerStartRestartGroup, 438);
            int overflow = t_2.b.c();
            // a0_2.k takes doubles here (19.2 and -0.7), while the other sizes in this file use
            // a0_2.m with ints. The name is drawn in AppUiTokens' title colour with weight
            // d3.o0_2.Y.c().
            long fontSize = a0_2.k(19.2);
            long lineHeight = a0_2.m(24);
            d3.o0_2 fontWeight = d3.o0_2.Y.c();
            TextKt.c(appName, null, AppUiTokens.INSTANCE.getTitleColor(composerStartRestartGroup, 6), fontSize, null,
                    fontWeight, null, a0_2.k(-0.7), null, null, lineHeight, overflow, false, 1, 0, null, null,
                    composerStartRestartGroup, 12782592, 3126, 119634);
            // The first I() closes the text column and the second closes the row; the logo box was
            // already closed right after the image.
            composerStartRestartGroup.I();
            composerStartRestartGroup.I();
            if (z_2.c0()) {
                z_2.o0();
            }
        }
        h4_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        Modifier finalModifier = brandModifier;
        final class HomeBrandRecompose extends o0_2 implements kf.p_2 {
            public HomeBrandRecompose() {
                super(2);
            }

            public final void invoke(@m_2 w_2 recomposer, int force) {
                HomeVisualsKt.HomeBrand(finalModifier, recomposer, t3_2.b(changed | 1), defaults);
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        scope.a(new HomeBrandRecompose());
    }

    /**
     * Status card: an icon badge, a title that depends on the connection, a dot with Online,
     * Offline or a waiting text, a divider, then the network kind and the host address. No early
     * exit is taken on this path. changed is used only for the p0 call, for forwarding the
     * modifier's field to SurfaceKt.a, and for the restart call.
     */
    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HomeConnectionCard(@l_2 MainModel model, @m_2 Modifier modifier, @m_2 w_2 composer,
            int changed, int defaults) {
        w_2 composerStartRestartGroup = composer.r(600299569);
        // Bit 2 of defaults selects Modifier.c. The resolved value is what the restart object
        // passes back, together with the same defaults.
        Modifier cardModifier = (defaults & 2) != 0 ? Modifier.c : modifier;
        if (z_2.c0()) {
            z_2.p0(600299569, changed, -1, "com.example.snychmyfiles.home.view.HomeConnectionCard (HomeVisuals.kt:61)");
        }
        // Connected means the PC is online and no transfer is running. For example, isPcOnline
        // true with isTransferring2 true gives false: the title uses the not-connected texts, the
        // dot uses the secondary colour, and the label shows the waiting text because a transfer
        // is running.
        boolean connected = model.isPcOnline() && !model.isTransferring2();
        boolean darkTheme = composerStartRestartGroup.y(DarkThemeKt.getDarkTheme()).booleanValue();
        // The title colour is Color.b.w() in dark mode. secondaryColor colours the dot when not
        // connected, the status label, the divider (at 0.13 alpha), the network icon and both
        // network texts.
        long titleColor = darkTheme ? Color.b.w() : ColorKt.d(4279509045L);
        long secondaryColor = ColorKt.d(darkTheme ? 4288329180L : 4283592081L);
        // The card has corner radius 20 and a 1-wide border whose colour literal follows the
        // theme; Color.b.s() is passed as the surface colour.
        n_2 shape = o_2.h(n3.h_2.g(20));
        long transparent = Color.b.s();
        BorderStroke border = BorderStrokeKt.a(n3.h_2.g(1), ColorKt.d(darkTheme ? 4280104523L : 4292207346L));
        boolean isConnected = connected;
        final class HomeConnectionCardContent extends o0_2 implements kf.p_2 {
            public HomeConnectionCardContent() {
                super(2);
            }

            @k_2
            @p_2(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(@m_2 w_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.s()) {
                    innerComposer.f0();
                    return;
                }
                if (z_2.c0()) {
                    z_2.p0(1372792204, innerChanged, -1,
                            "com.example.snychmyfiles.home.view.HomeConnectionCard.<anonymous> (HomeVisuals.kt:68)");
                }
                Modifier.Companion companion = Modifier.c;
                // The content background is a two-stop gradient from Brush.Companion.c with stops
                // chosen by darkTheme, followed by PaddingKt.l with 16 and 14.
                Modifier backgroundModifier = PaddingKt.l(BackgroundKt.b(SizeKt.h(companion, 0.0F, 1, null),
                        Brush.Companion.c(Brush.b,
                        darkTheme ? h0_2.Q(new Color[]{Color.n(ColorKt.d(4279115051L)), Color.n(ColorKt.d(4278199380L))})
                        : h0_2.Q(new Color[]{Color.n(ColorKt.d(4293982207L)), Color.n(ColorKt.d(4292668415L))}), 0.0F,
                        0.0F, 0, 14, null), null, 0.0F, 6, null), n3.h_2.g(16), n3.h_2.g(14));
                Arrangement arrangement = Arrangement.a;
                Arrangement.f_2 spacing = arrangement.z(n3.h_2.g(11));
                // These locals copy the captured values. cardModel is the MainModel the card was
                // called with, so the later reads of isConnecting, isTransferring2 and
                // getHostAddress see its state at drawing time.
                long cardSecondary = secondaryColor;
                boolean cardConnected = isConnected;
                long cardTitle = titleColor;
                MainModel cardModel = model;
                x1.c_2.a_2 alignment = x1.c_2.a;
                MeasurePolicy measurePolicy = ColumnKt.b(spacing, alignment.u(), innerComposer, 6);
                int keyHash = r_2.j(innerComposer, 0);
                j0_2 localMap = innerComposer.C();
                Modifier materialized = ComposedModifierKt.n(innerComposer, backgroundModifier);
                q2.g_2.a_2 nodeCompanion = q2.g_2.z0;
                kf.a_2<q2.g_2> factory = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory);
                } else {
                    innerComposer.D();
                }
                w_2 updater = d6_2.b(innerComposer);
                d6_2.j(updater, measurePolicy, nodeCompanion.f());
                d6_2.j(updater, localMap, nodeCompanion.h());
                kf.p_2 setKeyHash = nodeCompanion.b();
                if (updater.o() || !m0_2.g(updater.R(), keyHash)) {
                    updater.F(keyHash);
                    updater.G(keyHash, setKeyHash);
                }
                d6_2.j(updater, materialized, nodeCompanion.g());
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                x1.c_2.c_3 centerVertically = alignment.q();
                // rowSpacing (20) spaces both the header row and the network row; the status row
                // uses 7 and the status column 6.
                float rowSpacing = 20;
                MeasurePolicy measurePolicy2 = RowKt.e(arrangement.z(n3.h_2.g(rowSpacing)), centerVertically,
                        innerComposer, 54);
                int keyHash2 = r_2.j(innerComposer, 0);
                j0_2 localMap2 = innerComposer.C();
                Modifier materialized2 = ComposedModifierKt.n(innerComposer, companion);
                kf.a_2<q2.g_2> factory2 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory2);
                } else {
                    innerComposer.D();
                }
                w_2 updater2 = d6_2.b(innerComposer);
                d6_2.j(updater2, measurePolicy2, nodeCompanion.f());
                d6_2.j(updater2, localMap2, nodeCompanion.h());
                kf.p_2 setKeyHash2 = nodeCompanion.b();
                if (updater2.o() || !m0_2.g(updater2.R(), keyHash2)) {
                    updater2.F(keyHash2);
                    updater2.G(keyHash2, setKeyHash2);
                }
                d6_2.j(updater2, materialized2, nodeCompanion.g());
                RowScopeInstance rowScope = RowScopeInstance.a;
                // The badge box gets 70 and a fill of a fixed literal at 0.13 alpha with radius
                // 18. The icon inside is hh_2, given 48 and another fixed literal.
                Modifier iconBoxModifier = BackgroundKt.c(SizeKt.w(companion, n3.h_2.g(70)),
                        Color.w(ColorKt.d(4282424287L), 0.13F, 0.0F, 0.0F, 0.0F, 14, null), o_2.h(n3.h_2.g(18)));
                MeasurePolicy measurePolicy3 = BoxKt.j(alignment.i(), false);
                int keyHash3 = r_2.j(innerComposer, 0);
                j0_2 localMap3 = innerComposer.C();
                Modifier materialized3 = ComposedModifierKt.n(innerComposer, iconBoxModifier);
                kf.a_2<q2.g_2> factory3 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory3);
                } else {
                    innerComposer.D();
                }
                w_2 updater3 = d6_2.b(innerComposer);
                d6_2.j(updater3, measurePolicy3, nodeCompanion.f());
                d6_2.j(updater3, localMap3, nodeCompanion.h());
                kf.p_2 setKeyHash3 = nodeCompanion.b();
                if (updater3.o() || !m0_2.g(updater3.R(), keyHash3)) {
                    updater3.F(keyHash3);
                    updater3.G(keyHash3, setKeyHash3);
                }
                d6_2.j(updater3, materialized3, nodeCompanion.g());
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                q0.a_2.c_2 filled = q0.a_2.c_2.a;
                IconKt.c(hh_2.a(filled), null, SizeKt.w(companion, n3.h_2.g(48)), ColorKt.d(4285707519L),
                        innerComposer, 3504, 0);
                // Closes the badge box, so the status column that follows is the header row's
                // second child.
                innerComposer.I();
                Modifier statusColumnModifier = RowScope.p(rowScope, companion, 1.0F, false, 2, null);
                MeasurePolicy measurePolicy4 = ColumnKt.b(arrangement.z(n3.h_2.g(6)), alignment.u(), innerComposer, 6);
                int keyHash4 = r_2.j(innerComposer, 0);
                j0_2 localMap4 = innerComposer.C();
                Modifier materialized4 = ComposedModifierKt.n(innerComposer, statusColumnModifier);
                kf.a_2<q2.g_2> factory4 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory4);
                } else {
                    innerComposer.D();
                }
                w_2 updater4 = d6_2.b(innerComposer);
                d6_2.j(updater4, measurePolicy4, nodeCompanion.f());
                d6_2.j(updater4, localMap4, nodeCompanion.h());
                kf.p_2 setKeyHash4 = nodeCompanion.b();
                if (updater4.o() || !m0_2.g(updater4.R(), keyHash4)) {
                    updater4.F(keyHash4);
                    updater4.G(keyHash4, setKeyHash4);
                }
                d6_2.j(updater4, materialized4, nodeCompanion.g());
                String italianTitle;
                String englishTitle;
                String titleKey;
                // Each branch registers its own key with Q before the shared localized call, and
                // the single r0() after that call ends whichever group was started. Keep Q and r0
                // paired when adding branches.
                if (cardConnected) {
                    innerComposer.Q(820531900);
                    italianTitle = "Connesso al PC";
                    englishTitle = "Connected to PC";
                    titleKey = "text.13e37338fc1b8c63";
                } else {
                    innerComposer.Q(820531976);
                    italianTitle = "Collega il tuo PC";
                    englishTitle = "Connect your PC";
                    titleKey = "text.d5c9fb6962f464e3";
                }
                String statusTitle = AppLanguageKt.localized(titleKey, italianTitle, englishTitle, innerComposer, 438);
                innerComposer.r0();
                // The title has size 18 and weight d3.o0_2.Y.c(), in the theme-dependent cardTitle
                // colour.
                TextKt.c(statusTitle, null, cardTitle, a0_2.m(18), null, d3.o0_2.Y.c(), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, innerComposer, 199680, 0, 131026);
                x1.c_2.c_3 centerVertically2 = alignment.q();
                MeasurePolicy measurePolicy5 = RowKt.e(arrangement.z(n3.h_2.g(7)), centerVertically2, innerComposer, 54);
                int keyHash5 = r_2.j(innerComposer, 0);
                j0_2 localMap5 = innerComposer.C();
                Modifier materialized5 = ComposedModifierKt.n(innerComposer, companion);
                kf.a_2<q2.g_2> factory5 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory5);
                } else {
                    innerComposer.D();
                }
                w_2 updater5 = d6_2.b(innerComposer);
                d6_2.j(updater5, measurePolicy5, nodeCompanion.f());
                d6_2.j(updater5, localMap5, nodeCompanion.h());
                kf.p_2 setKeyHash5 = nodeCompanion.b();
                if (updater5.o() || !m0_2.g(updater5.R(), keyHash5)) {
                    updater5.F(keyHash5);
                    updater5.G(keyHash5, setKeyHash5);
                }
                d6_2.j(updater5, materialized5, nodeCompanion.g());
                // The dot gets 10 through SizeKt.w, a fixed literal colour when connected or the
                // secondary colour otherwise, and the o_2.k() shape.
                BoxKt.a(BackgroundKt.c(SizeKt.w(companion, n3.h_2.g(10)),
                        cardConnected ? ColorKt.d(4278250658L) : cardSecondary, o_2.k()), innerComposer, 0);
                // The Q/r0 pair wraps a ternary whose third outcome alone calls localized. Offline
                // is chosen when neither isConnecting() nor isTransferring2() holds, and "Online"
                // and "Offline" are passed as fixed literals.
                innerComposer.Q(-1436144966);
                String onlineLabel = cardConnected ? "Online"
                        : !cardModel.isConnecting() && !cardModel.isTransferring2() ? "Offline"
                        : AppLanguageKt.localized("text.a7d9abd429aa214a", "Attesa", "Waiting", innerComposer, 438);
                innerComposer.r0();
                TextKt.c(onlineLabel, null, cardSecondary, a0_2.m(14), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, innerComposer, 3072, 0, 131058);
                // These three I() calls close the status row, the status column and the header
                // row, in that order.
                innerComposer.I();
                innerComposer.I();
                innerComposer.I();
                // The divider gets 0.64 through SizeKt.g and the secondary colour at 0.13 alpha;
                // it is a direct child of the outer column.
                DividerKt.b(SizeKt.g(companion, 0.64F), 0.0F, Color.w(cardSecondary, 0.13F, 0.0F, 0.0F, 0.0F, 14, null),
                        innerComposer, 6, 2);
                x1.c_2.c_3 centerVertically3 = alignment.q();
                MeasurePolicy measurePolicy6 = RowKt.e(arrangement.z(n3.h_2.g(rowSpacing)), centerVertically3,
                        innerComposer, 54);
                int keyHash6 = r_2.j(innerComposer, 0);
                j0_2 localMap6 = innerComposer.C();
                Modifier materialized6 = ComposedModifierKt.n(innerComposer, companion);
                kf.a_2<q2.g_2> factory6 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory6);
                } else {
                    innerComposer.D();
                }
                w_2 updater6 = d6_2.b(innerComposer);
                d6_2.j(updater6, measurePolicy6, nodeCompanion.f());
                d6_2.j(updater6, localMap6, nodeCompanion.h());
                kf.p_2 setKeyHash6 = nodeCompanion.b();
                if (updater6.o() || !m0_2.g(updater6.R(), keyHash6)) {
                    updater6.F(keyHash6);
                    updater6.G(keyHash6, setKeyHash6);
                }
                d6_2.j(updater6, materialized6, nodeCompanion.g());
                // The network icon is w51, given 30. The text column beside it is weighted like
                // the status column.
                IconKt.c(w51.a(filled), null, SizeKt.w(companion, n3.h_2.g(30)), cardSecondary, innerComposer, 432, 0);
                Modifier networkColumnModifier = RowScope.p(rowScope, companion, 1.0F, false, 2, null);
                MeasurePolicy measurePolicy7 = ColumnKt.b(arrangement.z(n3.h_2.g(3)), alignment.u(), innerComposer, 6);
                int keyHash7 = r_2.j(innerComposer, 0);
                j0_2 localMap7 = innerComposer.C();
                Modifier materialized7 = ComposedModifierKt.n(innerComposer, networkColumnModifier);
                kf.a_2<q2.g_2> factory7 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory7);
                } else {
                    innerComposer.D();
                }
                w_2 updater7 = d6_2.b(innerComposer);
                d6_2.j(updater7, measurePolicy7, nodeCompanion.f());
                d6_2.j(updater7, localMap7, nodeCompanion.h());
                kf.p_2 setKeyHash7 = nodeCompanion.b();
                if (updater7.o() || !m0_2.g(updater7.R(), keyHash7)) {
                    updater7.F(keyHash7);
                    updater7.G(keyHash7, setKeyHash7);
                }
                d6_2.j(updater7, materialized7, nodeCompanion.g());
                String italianNetwork;
                String englishNetwork;
                String networkKey;
                // The label tells Tailscale from local only through
                // TailscalePolicy.isTailscaleAddress on the host address; HomeReferenceConnection
                // runs the same check.
                if (TailscalePolicy.INSTANCE.isTailscaleAddress(cardModel.getHostAddress())) {
                    innerComposer.Q(820533063);
                    italianNetwork = "Rete Tailscale";
                    englishNetwork = "Tailscale network";
                    networkKey = "text.25d2639cc102d272";
                } else {
                    innerComposer.Q(820533141);
                    italianNetwork = "Rete locale";
                    englishNetwork = "Local network";
                    networkKey = "text.487191f0f9385390";
                }
                String networkLabel = AppLanguageKt.localized(networkKey, italianNetwork, englishNetwork, innerComposer,
                        438);
                innerComposer.r0();
                TextKt.c(networkLabel, null, cardSecondary, a0_2.m(13), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, innerComposer, 3072, 0, 131058);
                // When O3 holds for the host address, the localized scan prompt is shown instead
                // of the address. The Q/r0 pair wraps that conditional localized call.
                innerComposer.Q(820533260);
                String hostLabel = !zf.p0_2.O3(cardModel.getHostAddress()) ? cardModel.getHostAddress()
                        : AppLanguageKt.localized("text.56401c655c3efcda", "Scansiona il QR del PC",
                        "Scan your PC\u2019s QR", innerComposer, 438);
                innerComposer.r0();
                TextKt.c(hostLabel, null, cardSecondary, a0_2.m(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, innerComposer, 3072, 0, 131058);
                // These calls close the network column, the network row and the outer column.
                innerComposer.I();
                innerComposer.I();
                innerComposer.I();
                if (z_2.c0()) {
                    z_2.o0();
                }
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        // Key 1372792204 matches the p0 key inside the content class.
        s1.a_2 content = s1.c_2.b(composerStartRestartGroup, 1372792204, true, new HomeConnectionCardContent());
        Modifier surfaceModifier = cardModifier;
        // changed >> 3 & 0xe moves the modifier's field (the second parameter here) into the first
        // field, where SurfaceKt.a takes its modifier. 0xc00180 adds 0b11 for the third and eighth
        // fields, the colour and the content.
        SurfaceKt.a(surfaceModifier, shape, transparent, 0L, 0.0F, 0.0F, border, (kf.p_2) content,
                composerStartRestartGroup, changed >> 3 & 0xe | 0xc00180, 56);
        if (z_2.c0()) {
            z_2.o0();
        }
        h4_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        final class HomeConnectionCardRecompose extends o0_2 implements kf.p_2 {
            public HomeConnectionCardRecompose() {
                super(2);
            }

            public final void invoke(@m_2 w_2 recomposer, int force) {
                HomeVisualsKt.HomeConnectionCard(model, surfaceModifier, recomposer, t3_2.b(changed | 1), defaults);
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        scope.a(new HomeConnectionCardRecompose());
    }

    /**
     * Pairing card: a heading, a progress indicator while connecting, the pairing code with its
     * warning, a scan button, and a remember-device switch row with an optional disconnect button.
     * Forget or remember buttons and a status text follow. onScan is the only action passed in;
     * the others are built from the model.
     */
    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HomePairingCard(@l_2 MainModel model, @l_2 kf.a_2<y2_2> onScan, @m_2 w_2 composer,
            int changed) {
        w_2 composerStartRestartGroup = composer.r(-715886244);
        if (z_2.c0()) {
            z_2.p0(-715886244, changed, -1, "com.example.snychmyfiles.home.view.HomePairingCard (HomeVisuals.kt:96)");
        }
        // Uses the same rule as the status cards: the PC is online and no transfer is running.
        boolean connected = model.isPcOnline() && !model.isTransferring2();
        boolean darkTheme = composerStartRestartGroup.y(DarkThemeKt.getDarkTheme()).booleanValue();
        n_2 shape = o_2.h(n3.h_2.g(16));
        // Container and border follow darkTheme; in dark mode the border is Color.b.w() at 0.08
        // alpha.
        long containerColor = darkTheme ? ColorKt.d(4279507751L) : Color.b.w();
        float borderWidth = n3.h_2.g(1);
        long borderColor = darkTheme ? Color.w(Color.b.w(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null) : ColorKt.d(4292995055L);
        boolean isConnected = connected;
        final class HomePairingCardContent extends o0_2 implements kf.p_2 {
            public HomePairingCardContent() {
                super(2);
            }

            @k_2
            @p_2(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(@m_2 w_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.s()) {
                    innerComposer.f0();
                    return;
                }
                if (z_2.c0()) {
                    z_2.p0(1492736375, innerChanged, -1,
                            "com.example.snychmyfiles.home.view.HomePairingCard.<anonymous> (HomeVisuals.kt:100)");
                }
                Modifier.Companion companion = Modifier.c;
                // The column fills the width, with padding 18 and spacing 8.
                Modifier paddedModifier = PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), n3.h_2.g(18));
                Arrangement arrangement = Arrangement.a;
                Arrangement.f_2 spacing = arrangement.z(n3.h_2.g(8));
                MainModel cardModel = model;
                kf.a_2<y2_2> scanAction = onScan;
                int cardChanged = changed;
                boolean cardConnected = isConnected;
                x1.c_2.a_2 alignment = x1.c_2.a;
                MeasurePolicy measurePolicy = ColumnKt.b(spacing, alignment.u(), innerComposer, 6);
                int keyHash = r_2.j(innerComposer, 0);
                j0_2 localMap = innerComposer.C();
                Modifier materialized = ComposedModifierKt.n(innerComposer, paddedModifier);
                q2.g_2.a_2 nodeCompanion = q2.g_2.z0;
                kf.a_2<q2.g_2> factory = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory);
                } else {
                    innerComposer.D();
                }
                w_2 updater = d6_2.b(innerComposer);
                d6_2.j(updater, measurePolicy, nodeCompanion.f());
                d6_2.j(updater, localMap, nodeCompanion.h());
                kf.p_2 setKeyHash = nodeCompanion.b();
                if (updater.o() || !m0_2.g(updater.R(), keyHash)) {
                    updater.F(keyHash);
                    updater.G(keyHash, setKeyHash);
                }
                d6_2.j(updater, materialized, nodeCompanion.g());
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                String heading = AppLanguageKt.localized("text.0f3b6bafd3204b08", "Collegamento al computer",
                        "Computer connection", innerComposer, 438);
                // fontWeights serves both the semi-bold heading at size 16 and the bold pairing
                // code below.
                d3.o0_2.a_2 fontWeights = d3.o0_2.Y;
                d3.o0_2 semiBold = fontWeights.o();
                TextKt.c(heading, null, 0L, a0_2.m(16), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, innerComposer, 199680, 0, 131030);
                // The progress indicator appears only while isConnecting() is true, inside its own
                // Q/r0 group.
                innerComposer.Q(340469763);
                if (cardModel.isConnecting()) {
                    ProgressIndicatorKt.f(SizeKt.h(companion, 0.0F, 1, null), 0L, 0L, 0, innerComposer, 6, 14);
                }
                innerComposer.r0();
                innerComposer.Q(340469839);
                // When O3 is false for the pairing code, the code is drawn in a style taken from
                // MaterialTheme, followed by the localized prompt to authorize only on a matching
                // code. Both texts sit in one Q/r0 group.
                if (!zf.p0_2.O3(cardModel.getPairingCode())) {
                    String pairingCode = cardModel.getPairingCode();
                    TextStyle codeStyle = MaterialTheme.a.c(innerComposer, MaterialTheme.b).h();
                    TextKt.c(pairingCode, null, 0L, 0L, null, fontWeights.c(), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, codeStyle, innerComposer, 196608, 0, 65502);
                    TextKt.c(AppLanguageKt.localized("text.09ced310dd651ac4",
                            "Autorizza sul PC solo se il codice coincide.",
                            "Authorize on the PC only if the code matches.", innerComposer, 438), null, 0L, a0_2.m(13),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0,
                            131062);
                }
                innerComposer.r0();
                // The scan button is enabled by isSessionActive(). cardChanged >> 3 & 0xe moves
                // onScan's field into the first field, and 0x30000030 marks the modifier and
                // content fields.
                boolean sessionActive = cardModel.isSessionActive();
                Modifier buttonModifier = SizeKt.k(SizeKt.h(companion, 0.0F, 1, null), n3.h_2.g(48), 0.0F, 2, null);
                n_2 buttonShape = o_2.h(n3.h_2.g(14));
                // Button colours are a fixed literal container with Color.b.w() content.
                ButtonColors buttonColors = ButtonDefaults.a.b(ColorKt.d(4278746111L), Color.b.w(), 0L, 0L,
                        innerComposer, ButtonDefaults.o << 12 | 0x36, 12);
                HomeVisualComposables singletons = HomeVisualComposables.INSTANCE;
                AppStyleKt.AppButton(scanAction, buttonModifier, sessionActive, buttonShape, buttonColors, null, null,
                        null, null, singletons.scanButtonContent(), innerComposer,
                        cardChanged >> 3 & 0xe | 0x30000030, 480);
                x1.c_2.c_3 centerVertically = alignment.q();
                // This row holds the switch, its label and the optional disconnect button, laid
                // out with arrangement.p().
                MeasurePolicy measurePolicy2 = RowKt.e(arrangement.p(), centerVertically, innerComposer, 48);
                int keyHash2 = r_2.j(innerComposer, 0);
                j0_2 localMap2 = innerComposer.C();
                Modifier materialized2 = ComposedModifierKt.n(innerComposer, companion);
                kf.a_2<q2.g_2> factory2 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory2);
                } else {
                    innerComposer.D();
                }
                w_2 updater2 = d6_2.b(innerComposer);
                d6_2.j(updater2, measurePolicy2, nodeCompanion.f());
                d6_2.j(updater2, localMap2, nodeCompanion.h());
                kf.p_2 setKeyHash2 = nodeCompanion.b();
                if (updater2.o() || !m0_2.g(updater2.R(), keyHash2)) {
                    updater2.F(keyHash2);
                    updater2.G(keyHash2, setKeyHash2);
                }
                d6_2.j(updater2, materialized2, nodeCompanion.g());
                RowScopeInstance rowScope = RowScopeInstance.a;
                MainModel toggleModel;
                // The switch receives isRememberDeviceEnabled(), a RememberDeviceToggle bound to
                // the model, and !isDeviceRemembered(), so the last flag turns false once the
                // device is remembered.
                m2_2.a(cardModel.isRememberDeviceEnabled(), new RememberDeviceToggle(toggleModel = cardModel), null,
                        !toggleModel.isDeviceRemembered(), null, null, innerComposer, 0, 52);
                // The label gets RowScope.p with 1.0F, so the disconnect button follows it at the
                // row's end.
                TextKt.c(AppLanguageKt.localized("android.ui_ricorda_dispositivo", "Ricorda dispositivo",
                        "Remember device", innerComposer, 438), RowScope.p(rowScope, companion, 1.0F, false, 2, null),
                        0L, a0_2.m(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        innerComposer, 3072, 0, 131060);
                innerComposer.Q(340470934);
                // Disconnect is drawn while connected or connecting. For example, isPcOnline false
                // with isConnecting true still shows it.
                if (cardConnected || cardModel.isConnecting()) {
                    ButtonKt.e(new DisconnectAction(cardModel), null, false, null, null, null, null, null, null,
                            singletons.disconnectButtonContent(), innerComposer, 805306368, 510);
                }
                innerComposer.r0();
                innerComposer.I();
                innerComposer.Q(340471100);
                // Forget is drawn whenever the device is remembered, regardless of the connection
                // state.
                if (cardModel.isDeviceRemembered()) {
                    ButtonKt.e(new ForgetDeviceAction(cardModel), null, false, null, null, null, null, null, null,
                            singletons.forgetDeviceButtonContent(), innerComposer, 805306368, 510);
                }
                innerComposer.r0();
                innerComposer.Q(340471270);
                // Remember appears only when the device is not yet remembered, remembering is
                // enabled, and no connection is up; it is passed !isConnecting() as its third
                // argument. For example, not remembered, enabled, offline and connecting draws
                // this button with false there, next to the disconnect button.
                if (!cardModel.isDeviceRemembered() && cardModel.isRememberDeviceEnabled() && !cardConnected) {
                    boolean notConnecting = !cardModel.isConnecting();
                    ButtonKt.e(new RememberDeviceAction(cardModel), null, notConnecting, null, null, null, null, null,
                            null, singletons.rememberDeviceButtonContent(), innerComposer, 805306368, 506);
                }
                innerComposer.r0();
                innerComposer.Q(806844224);
                // The status text is hidden when O3 holds for the message, when the message equals
                // the literal "Nessun PC collegato", or when connected. Otherwise the message goes
                // through translateMessage with the value read through getLocalAppLanguage().
                if (!zf.p0_2.O3(cardModel.getStatusMessage()) && !m0_2.g(cardModel.getStatusMessage(),
                        "Nessun PC collegato") && !cardConnected) {
                    String statusText = AppLanguageKt.translateMessage(cardModel.getStatusMessage(),
                            innerComposer.y(AppLanguageKt.getLocalAppLanguage()), innerComposer, 0);
                    long statusSize = a0_2.m(12);
                    TextKt.c(statusText, null, MaterialTheme.a.a(innerComposer, MaterialTheme.b).h0(), statusSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                }
                innerComposer.r0();
                innerComposer.I();
                if (z_2.c0()) {
                    z_2.o0();
                }
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        // The surface has no modifier and a theme-dependent container and border. 12582912 is
        // 0xC00000, the 0b11 pattern in the eighth field, where the content sits.
        SurfaceKt.a(null, shape, containerColor, 0L, 0.0F, 0.0F, BorderStrokeKt.a(borderWidth, borderColor),
                (kf.p_2) s1.c_2.b(composerStartRestartGroup, 1492736375, true, new HomePairingCardContent()),
                composerStartRestartGroup, 12582912, 57);
        if (z_2.c0()) {
            z_2.o0();
        }
        h4_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        final class HomePairingCardRecompose extends o0_2 implements kf.p_2 {
            public HomePairingCardRecompose() {
                super(2);
            }

            public final void invoke(@m_2 w_2 recomposer, int force) {
                HomeVisualsKt.HomePairingCard(model, onScan, recomposer, t3_2.b(changed | 1));
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        scope.a(new HomePairingCardRecompose());
    }

    /**
     * Alternate connection card: an accent icon tile next to the connection title and an online
     * dot, then a divider, then a row with the network icon, the network kind and the host
     * address. Its modifier and defaults handling match HomeConnectionCard.
     */
    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HomeReferenceConnection(@l_2 MainModel model, @m_2 Modifier modifier, @m_2 w_2 composer,
            int changed, int defaults) {
        w_2 composerStartRestartGroup = composer.r(-829285872);
        // Bit 2 of defaults selects Modifier.c, exactly as in HomeConnectionCard.
        Modifier cardModifier = (defaults & 2) != 0 ? Modifier.c : modifier;
        if (z_2.c0()) {
            z_2.p0(-829285872, changed, -1,
                    "com.example.snychmyfiles.home.view.HomeReferenceConnection (HomeVisuals.kt:281)");
        }
        boolean darkTheme = composerStartRestartGroup.y(DarkThemeKt.getDarkTheme()).booleanValue();
        boolean connected = model.isPcOnline() && !model.isTransferring2();
        // The accent is the same literal the action tile uses for icons that match dk. It fills
        // the icon tile and its border, tints the network icon, and colours the divider in light
        // mode.
        long accentColor = ColorKt.d(4280858367L);
        // secondaryColor colours the dot and its label when not connected, the network label and
        // the host text.
        long secondaryColor = ColorKt.d(darkTheme ? 4288197590L : 4283592081L);
        n_2 shape = o_2.h(n3.h_2.g(24));
        long transparent = Color.b.s();
        // The border is a fixed literal at 0.6 alpha, so unlike HomeConnectionCard it does not
        // change with the theme.
        BorderStroke border = BorderStrokeKt.a(n3.h_2.g(1),
                Color.w(ColorKt.d(4282090230L), 0.6F, 0.0F, 0.0F, 0.0F, 14, null));
        boolean isConnected = connected;
        final class HomeReferenceConnectionContent extends o0_2 implements kf.p_2 {
            public HomeReferenceConnectionContent() {
                super(2);
            }

            @k_2
            @p_2(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(@m_2 w_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.s()) {
                    innerComposer.f0();
                    return;
                }
                if (z_2.c0()) {
                    z_2.p0(-1344803435, innerChanged, -1,
                            "com.example.snychmyfiles.home.view.HomeReferenceConnection.<anonymous> (HomeVisuals.kt:287)");
                }
                Modifier.Companion companion = Modifier.c;
                // The gradient background comes from Brush.Companion.c with stops chosen by
                // darkTheme; padding is added separately below.
                Modifier backgroundModifier = BackgroundKt.b(SizeKt.h(companion, 0.0F, 1, null),
                        Brush.Companion.c(Brush.b,
                        darkTheme ? h0_2.Q(new Color[]{Color.n(ColorKt.d(4278982953L)), Color.n(ColorKt.d(4278199891L))})
                        : h0_2.Q(new Color[]{Color.n(ColorKt.d(4293784831L)), Color.n(ColorKt.d(4294244607L))}), 0.0F,
                        0.0F, 0, 14, null), null, 0.0F, 6, null);
                // padding (16) sets the content padding, the column spacing and the icon tile's
                // corner radius.
                float padding = 16;
                Modifier paddedModifier = PaddingKt.k(backgroundModifier, n3.h_2.g(padding));
                Arrangement arrangement = Arrangement.a;
                Arrangement.f_2 spacing = arrangement.z(n3.h_2.g(padding));
                boolean cardDark = darkTheme;
                long cardAccent = accentColor;
                boolean cardConnected = isConnected;
                long cardSecondary = secondaryColor;
                MainModel cardModel = model;
                x1.c_2.a_2 alignment = x1.c_2.a;
                MeasurePolicy measurePolicy = ColumnKt.b(spacing, alignment.u(), innerComposer, 6);
                int keyHash = r_2.j(innerComposer, 0);
                j0_2 localMap = innerComposer.C();
                Modifier materialized = ComposedModifierKt.n(innerComposer, paddedModifier);
                q2.g_2.a_2 nodeCompanion = q2.g_2.z0;
                kf.a_2<q2.g_2> factory = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory);
                } else {
                    innerComposer.D();
                }
                w_2 updater = d6_2.b(innerComposer);
                d6_2.j(updater, measurePolicy, nodeCompanion.f());
                d6_2.j(updater, localMap, nodeCompanion.h());
                kf.p_2 setKeyHash = nodeCompanion.b();
                if (updater.o() || !m0_2.g(updater.R(), keyHash)) {
                    updater.F(keyHash);
                    updater.G(keyHash, setKeyHash);
                }
                d6_2.j(updater, materialized, nodeCompanion.g());
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                x1.c_2.c_3 centerVertically = alignment.q();
                MeasurePolicy measurePolicy2 = RowKt.e(arrangement.z(n3.h_2.g(12)), centerVertically, innerComposer, 54);
                int keyHash2 = r_2.j(innerComposer, 0);
                j0_2 localMap2 = innerComposer.C();
                Modifier materialized2 = ComposedModifierKt.n(innerComposer, companion);
                kf.a_2<q2.g_2> factory2 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory2);
                } else {
                    innerComposer.D();
                }
                w_2 updater2 = d6_2.b(innerComposer);
                d6_2.j(updater2, measurePolicy2, nodeCompanion.f());
                d6_2.j(updater2, localMap2, nodeCompanion.h());
                kf.p_2 setKeyHash2 = nodeCompanion.b();
                if (updater2.o() || !m0_2.g(updater2.R(), keyHash2)) {
                    updater2.F(keyHash2);
                    updater2.G(keyHash2, setKeyHash2);
                }
                d6_2.j(updater2, materialized2, nodeCompanion.g());
                RowScopeInstance rowScope = RowScopeInstance.a;
                // The icon tile is its own surface: accent fill at 0.15 alpha, a 1-wide accent
                // border at 0.3, and content ReferenceConnectionIcon under key 567218890. 14156160
                // is 0xD80180, the same flag word as the outer surface.
                SurfaceKt.a(null, o_2.h(n3.h_2.g(padding)), Color.w(cardAccent, 0.15F, 0.0F, 0.0F, 0.0F, 14, null), 0L,
                        0.0F, 0.0F,
                        BorderStrokeKt.a(n3.h_2.g(1), Color.w(cardAccent, 0.3F, 0.0F, 0.0F, 0.0F, 14, null)),
                        (kf.p_2) s1.c_2.b(innerComposer, 567218890, true, new ReferenceConnectionIcon(cardAccent)),
                        innerComposer, 14156160, 57);
                Modifier textColumnModifier = RowScope.p(rowScope, companion, 1.0F, false, 2, null);
                MeasurePolicy measurePolicy3 = ColumnKt.b(arrangement.z(n3.h_2.g(3)), alignment.u(), innerComposer, 6);
                int keyHash3 = r_2.j(innerComposer, 0);
                j0_2 localMap3 = innerComposer.C();
                Modifier materialized3 = ComposedModifierKt.n(innerComposer, textColumnModifier);
                kf.a_2<q2.g_2> factory3 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory3);
                } else {
                    innerComposer.D();
                }
                w_2 updater3 = d6_2.b(innerComposer);
                d6_2.j(updater3, measurePolicy3, nodeCompanion.f());
                d6_2.j(updater3, localMap3, nodeCompanion.h());
                kf.p_2 setKeyHash3 = nodeCompanion.b();
                if (updater3.o() || !m0_2.g(updater3.R(), keyHash3)) {
                    updater3.F(keyHash3);
                    updater3.G(keyHash3, setKeyHash3);
                }
                d6_2.j(updater3, materialized3, nodeCompanion.g());
                String italianTitle;
                String englishTitle;
                String titleKey;
                // This is the same two-branch title as HomeConnectionCard, with its own Q keys.
                if (cardConnected) {
                    innerComposer.Q(-1706439778);
                    italianTitle = "Connesso al PC";
                    englishTitle = "Connected to PC";
                    titleKey = "text.13e37338fc1b8c63";
                } else {
                    innerComposer.Q(-1706439702);
                    italianTitle = "Collega il tuo PC";
                    englishTitle = "Connect your PC";
                    titleKey = "text.d5c9fb6962f464e3";
                }
                String statusTitle = AppLanguageKt.localized(titleKey, italianTitle, englishTitle, innerComposer, 438);
                innerComposer.r0();
                long titleSize = a0_2.m(18);
                long titleLineHeight = a0_2.m(22);
                d3.o0_2.a_2 fontWeights = d3.o0_2.Y;
                d3.o0_2 bold = fontWeights.c();
                // The title has size 18, line height 22 and bold weight, in AppUiTokens' title
                // colour.
                TextKt.c(statusTitle, null, AppUiTokens.INSTANCE.getTitleColor(innerComposer, 6), titleSize, null, bold,
                        null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, innerComposer, 199680, 6,
                        130002);
                x1.c_2.c_3 centerVertically2 = alignment.q();
                MeasurePolicy measurePolicy4 = RowKt.e(arrangement.z(n3.h_2.g(6)), centerVertically2, innerComposer, 54);
                int keyHash4 = r_2.j(innerComposer, 0);
                j0_2 localMap4 = innerComposer.C();
                Modifier materialized4 = ComposedModifierKt.n(innerComposer, companion);
                kf.a_2<q2.g_2> factory4 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory4);
                } else {
                    innerComposer.D();
                }
                w_2 updater4 = d6_2.b(innerComposer);
                d6_2.j(updater4, measurePolicy4, nodeCompanion.f());
                d6_2.j(updater4, localMap4, nodeCompanion.h());
                kf.p_2 setKeyHash4 = nodeCompanion.b();
                if (updater4.o() || !m0_2.g(updater4.R(), keyHash4)) {
                    updater4.F(keyHash4);
                    updater4.G(keyHash4, setKeyHash4);
                }
                d6_2.j(updater4, materialized4, nodeCompanion.g());
                // dotColor colours both the dot and the status label text; when not connected,
                // both take the secondary colour.
                long dotColor;
                if (cardConnected) {
                    dotColor = ColorKt.d(4278247087L);
                } else {
                    dotColor = cardSecondary;
                }
                // smallSpacing (8) is both the dot size and the network row's spacing.
                float smallSpacing = 8;
                BoxKt.a(BackgroundKt.c(SizeKt.w(companion, n3.h_2.g(smallSpacing)), dotColor, o_2.k()), innerComposer,
                        0);
                // This is the same three-way label as HomeConnectionCard; only the waiting text is
                // passed to localized.
                innerComposer.Q(-85841309);
                String onlineLabel = cardConnected ? "Online"
                        : !cardModel.isConnecting() && !cardModel.isTransferring2() ? "Offline"
                        : AppLanguageKt.localized("text.a7d9abd429aa214a", "Attesa", "Waiting", innerComposer, 438);
                innerComposer.r0();
                long labelSize = a0_2.m(13);
                long labelLineHeight = a0_2.m(17);
                TextKt.c(onlineLabel, null, dotColor, labelSize, null, fontWeights.o(), null, 0L, null, null,
                        labelLineHeight, 0, false, 0, 0, null, null, innerComposer, 199680, 6, 130002);
                // These calls close the status row, the text column and the header row.
                innerComposer.I();
                innerComposer.I();
                innerComposer.I();
                // The divider colour is Color.b.w() at 0.1 alpha in dark mode and the accent at
                // 0.15 alpha in light mode.
                long dividerColor;
                if (cardDark) {
                    dividerColor = Color.w(Color.b.w(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
                } else {
                    dividerColor = Color.w(cardAccent, 0.15F, 0.0F, 0.0F, 0.0F, 14, null);
                }
                DividerKt.b(null, 0.0F, dividerColor, innerComposer, 0, 3);
                x1.c_2.c_3 centerVertically3 = alignment.q();
                MeasurePolicy measurePolicy5 = RowKt.e(arrangement.z(n3.h_2.g(smallSpacing)), centerVertically3,
                        innerComposer, 54);
                int keyHash5 = r_2.j(innerComposer, 0);
                j0_2 localMap5 = innerComposer.C();
                Modifier materialized5 = ComposedModifierKt.n(innerComposer, companion);
                kf.a_2<q2.g_2> factory5 = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory5);
                } else {
                    innerComposer.D();
                }
                w_2 updater5 = d6_2.b(innerComposer);
                d6_2.j(updater5, measurePolicy5, nodeCompanion.f());
                d6_2.j(updater5, localMap5, nodeCompanion.h());
                kf.p_2 setKeyHash5 = nodeCompanion.b();
                if (updater5.o() || !m0_2.g(updater5.R(), keyHash5)) {
                    updater5.F(keyHash5);
                    updater5.G(keyHash5, setKeyHash5);
                }
                d6_2.j(updater5, materialized5, nodeCompanion.g());
                // The network icon is w51, given 20 and the accent colour.
                IconKt.c(w51.a(q0.a_2.c_2.a), null, SizeKt.w(companion, n3.h_2.g(20)), cardAccent, innerComposer, 3504,
                        0);
                String italianNetwork;
                String englishNetwork;
                String networkKey;
                if (TailscalePolicy.INSTANCE.isTailscaleAddress(cardModel.getHostAddress())) {
                    innerComposer.Q(1115441707);
                    italianNetwork = "Rete Tailscale";
                    englishNetwork = "Tailscale network";
                    networkKey = "text.25d2639cc102d272";
                } else {
                    innerComposer.Q(1115441785);
                    italianNetwork = "Rete locale";
                    englishNetwork = "Local network";
                    networkKey = "text.487191f0f9385390";
                }
                String networkLabel = AppLanguageKt.localized(networkKey, italianNetwork, englishNetwork, innerComposer,
                        438);
                innerComposer.r0();
                // The network label gets RowScope.p with 1.0F; the host text follows it in the
                // same row.
                TextKt.c(networkLabel, RowScope.p(rowScope, companion, 1.0F, false, 2, null), cardSecondary,
                        a0_2.m(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer,
                        3072, 0, 131056);
                // When O3 holds for the host address, the text falls back to the literal dash;
                // there is no scan prompt here, unlike HomeConnectionCard.
                String hostLabel = !zf.p0_2.O3(cardModel.getHostAddress()) ? cardModel.getHostAddress() : "\u2014";
                long hostSize = a0_2.m(14);
                // The host text passes the d3.y_2.Y.c() value in the argument slot after the
                // semi-bold weight.
                s0_2 monospace = d3.y_2.Y.c();
                TextKt.c(hostLabel, null, cardSecondary, hostSize, null, fontWeights.o(), monospace, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, innerComposer, 199680, 0, 130962);
                // These calls close the network row and the outer column.
                innerComposer.I();
                innerComposer.I();
                if (z_2.c0()) {
                    z_2.o0();
                }
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        s1.a_2 content = s1.c_2.b(composerStartRestartGroup, -1344803435, true, new HomeReferenceConnectionContent());
        Modifier surfaceModifier = cardModifier;
        // Unlike HomeConnectionCard's 0xc00180, 0xd80180 also sets the seventh field, the border
        // argument, which here is built only from constants.
        SurfaceKt.a(surfaceModifier, shape, transparent, 0L, 0.0F, 0.0F, border, (kf.p_2) content,
                composerStartRestartGroup, changed >> 3 & 0xe | 0xd80180, 56);
        if (z_2.c0()) {
            z_2.o0();
        }
        h4_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        final class HomeReferenceConnectionRecompose extends o0_2 implements kf.p_2 {
            public HomeReferenceConnectionRecompose() {
                super(2);
            }

            public final void invoke(@m_2 w_2 recomposer, int force) {
                HomeVisualsKt.HomeReferenceConnection(model, surfaceModifier, recomposer, t3_2.b(changed | 1),
                        defaults);
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        scope.a(new HomeReferenceConnectionRecompose());
    }

    /**
     * Header row: the header_logo icon at 44 and a column with the fixed name literal and a
     * localized tagline. With no value parameters, the whole changed value is the skip test: when
     * it is zero and s() is true, f0() is the only call.
     */
    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HomeReferenceHeader(@m_2 w_2 composer, int changed) {
        w_2 composerStartRestartGroup = composer.r(2126222212);
        if (changed == 0 && composerStartRestartGroup.s()) {
            composerStartRestartGroup.f0();
        } else {
            if (z_2.c0()) {
                z_2.p0(2126222212, changed, -1,
                        "com.example.snychmyfiles.home.view.HomeReferenceHeader (HomeVisuals.kt:268)");
            }
            boolean darkTheme = composerStartRestartGroup.y(DarkThemeKt.getDarkTheme()).booleanValue();
            Modifier.Companion companion = Modifier.c;
            Modifier rowModifier = SizeKt.h(companion, 0.0F, 1, null);
            x1.c_2.a_2 alignment = x1.c_2.a;
            x1.c_2.c_3 centerVertically = alignment.q();
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy measurePolicy = RowKt.e(arrangement.z(n3.h_2.g(12)), centerVertically,
                    composerStartRestartGroup, 54);
            int keyHash = r_2.j(composerStartRestartGroup, 0);
            j0_2 localMap = composerStartRestartGroup.C();
            Modifier materialized = ComposedModifierKt.n(composerStartRestartGroup, rowModifier);
            q2.g_2.a_2 nodeCompanion = q2.g_2.z0;
            kf.a_2<q2.g_2> factory = nodeCompanion.a();
            if (composerStartRestartGroup.u() == null) {
                r_2.n();
            }
            composerStartRestartGroup.Y();
            if (composerStartRestartGroup.o()) {
                composerStartRestartGroup.M(factory);
            } else {
                composerStartRestartGroup.D();
            }
            w_2 updater = d6_2.b(composerStartRestartGroup);
            d6_2.j(updater, measurePolicy, nodeCompanion.f());
            d6_2.j(updater, localMap, nodeCompanion.h());
            kf.p_2 setKeyHash = nodeCompanion.b();
            if (updater.o() || !m0_2.g(updater.R(), keyHash)) {
                updater.F(keyHash);
                updater.G(keyHash, setKeyHash);
            }
            d6_2.j(updater, materialized, nodeCompanion.g());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // The icon uses resource header_logo and passes Color.b.u() as its colour argument.
            IconKt.b(u2.f_2.c(R.drawable.header_logo, composerStartRestartGroup, 0), null,
                    SizeKt.w(companion, n3.h_2.g(44)), Color.b.u(), composerStartRestartGroup, 3512, 0);
            Modifier textColumnModifier = RowScope.p(rowScope, companion, 1.0F, false, 2, null);
            MeasurePolicy measurePolicy2 = ColumnKt.b(arrangement.z(n3.h_2.g(2)), alignment.u(),
                    composerStartRestartGroup, 6);
            int keyHash2 = r_2.j(composerStartRestartGroup, 0);
            j0_2 localMap2 = composerStartRestartGroup.C();
            Modifier materialized2 = ComposedModifierKt.n(composerStartRestartGroup, textColumnModifier);
            kf.a_2<q2.g_2> factory2 = nodeCompanion.a();
            if (composerStartRestartGroup.u() == null) {
                r_2.n();
            }
            composerStartRestartGroup.Y();
            if (composerStartRestartGroup.o()) {
                composerStartRestartGroup.M(factory2);
            } else {
                composerStartRestartGroup.D();
            }
            w_2 updater2 = d6_2.b(composerStartRestartGroup);
            d6_2.j(updater2, measurePolicy2, nodeCompanion.f());
            d6_2.j(updater2, localMap2, nodeCompanion.h());
            kf.p_2 setKeyHash2 = nodeCompanion.b();
            if (updater2.o() || !m0_2.g(updater2.R(), keyHash2)) {
                updater2.F(keyHash2);
                updater2.G(keyHash2, setKeyHash2);
            }
            d6_2.j(updater2, materialized2, nodeCompanion.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            long titleSize = a0_2.m(22);
            long titleLineHeight = a0_2.m(26);
            d3.o0_2 bold = d3.o0_2.Y.c();
            // The name is a fixed literal that does not go through localized, drawn at size 22
            // with line height 26 and a0_2.k(-0.5).
            TextKt.c("SynchMyFiles", null, AppUiTokens.INSTANCE.getTitleColor(composerStartRestartGroup, 6), titleSize,
                    null, bold, null, a0_2.k(-0.5), null, null, titleLineHeight, 0, false, 0, 0, null, null,
                    composerStartRestartGroup, 12782598, 6, 129874);
            String tagline = AppLanguageKt.localized("text.d6fac0b09bb940f6", "I tuoi file. Il tuo spazio.",
                    "Your files. Your space.", composerStartRestartGroup, 438);
            long taglineSize = a0_2.m(12);
            long taglineLineHeight = a0_2.m(16);
            // The MaterialTheme read happens only in light mode, so that conditional read gets its
            // own Q/r0 group.
            composerStartRestartGroup.Q(-2010609329);
            long taglineColor = darkTheme ? ColorKt.d(4288197590L)
                    : MaterialTheme.a.a(composerStartRestartGroup, MaterialTheme.b).h0();
            composerStartRestartGroup.r0();
            TextKt.c(tagline, null, taglineColor, taglineSize, null, null, null, 0L, null, null, taglineLineHeight, 0,
                    false, 0, 0, null, null, composerStartRestartGroup, 3072, 6, 130034);
            // These calls close the text column and the row.
            composerStartRestartGroup.I();
            composerStartRestartGroup.I();
            if (z_2.c0()) {
                z_2.o0();
            }
        }
        h4_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        final class HomeReferenceHeaderRecompose extends o0_2 implements kf.p_2 {
            public HomeReferenceHeaderRecompose() {
                super(2);
            }

            public final void invoke(@m_2 w_2 recomposer, int force) {
                HomeVisualsKt.HomeReferenceHeader(recomposer, t3_2.b(changed | 1));
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        scope.a(new HomeReferenceHeaderRecompose());
    }

    /**
     * Card listing the remembered computers, with a remove confirmation dialog, the pairing code,
     * connection mode options, a manual address form and two add buttons. One r2_2 holder created
     * here decides whether the dialog is shown. It is handed to every row's content, and
     * dismissing writes null back.
     */
    @k_2
    @p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void HomeRememberedPcsCard(@l_2 MainModel model, @l_2 kf.a_2<y2_2> onAdd, @m_2 w_2 composer,
            int changed) {
        w_2 composerStartRestartGroup = composer.r(618920616);
        if (z_2.c0()) {
            z_2.p0(618920616, changed, -1,
                    "com.example.snychmyfiles.home.view.HomeRememberedPcsCard (HomeVisuals.kt:154)");
        }
        // The holder is created on the pass where R() returns the w_2.a.a() value, starts as null,
        // and is stored with F; later passes reuse the stored holder.
        Object remembered = composerStartRestartGroup.R();
        w_2.a_2 composerCompanion = w_2.a;
        if (remembered == composerCompanion.a()) {
            remembered = d5_2.l(null, null, 2, null);
            composerStartRestartGroup.F(remembered);
        }
        // Holds the computer waiting for removal confirmation, or null when no dialog is shown.
        r2_2 pendingRemoval = (r2_2) remembered;
        // A non-null value means a computer is waiting for removal confirmation, so the dialog
        // block below runs.
        RememberedPc selectedPc = getSelectedPc(pendingRemoval);
        composerStartRestartGroup.Q(1296903859);
        r2_2 removalState;
        // With no pending computer there is no dialog, and removalState is simply the holder.
        if (selectedPc == null) {
            removalState = pendingRemoval;
        } else {
            // The dismiss lambda is rebuilt only when s0(pendingRemoval) is true or on the first
            // pass, and it clears the holder through accessSetSelectedPc.
            boolean stateChanged = composerStartRestartGroup.s0(pendingRemoval);
            Object dismissRemembered = composerStartRestartGroup.R();
            if (stateChanged || dismissRemembered == composerCompanion.a()) {
                // Writes null into the holder; j() is the zero-argument bridge that returns
                // y2_2.a.
                final class DismissRemoveDialog extends o0_2 implements kf.a_2 {
                    public DismissRemoveDialog() {
                        super(0);
                    }

                    public final void invoke() {
                        HomeVisualsKt.accessSetSelectedPc(pendingRemoval, null);
                    }

                    @Override
                    public Object j() {
                        invoke();
                        return y2_2.a;
                    }
                }
                dismissRemembered = new DismissRemoveDialog();
                composerStartRestartGroup.F(dismissRemembered);
            }
            kf.a_2 onDismiss = (kf.a_2) dismissRemembered;
            final class RemoveConfirmButton extends o0_2 implements kf.p_2 {
                public RemoveConfirmButton() {
                    super(2);
                }

                @k_2
                @p_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@m_2 w_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.s()) {
                        innerComposer.f0();
                        return;
                    }
                    if (z_2.c0()) {
                        z_2.p0(1283791991, innerChanged, -1,
                                "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous> (HomeVisuals.kt:160)");
                    }
                    // Confirm is enabled by model.canConnect() and runs RemovePcConfirmAction with
                    // the model, the pending computer and the holder.
                    boolean canConnect = model.canConnect();
                    PopupDialogKt.AppDialogButton(new RemovePcConfirmAction(model, selectedPc, pendingRemoval), null,
                            canConnect, null, null, HomeVisualComposables.INSTANCE.confirmRemoveButtonContent(),
                            innerComposer, 196608, 26);
                    if (z_2.c0()) {
                        z_2.o0();
                    }
                }

                @Override
                public Object e0(Object o1, Object o2) {
                    invoke((w_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            s1.a_2 confirmButton = s1.c_2.b(composerStartRestartGroup, 1283791991, true, new RemoveConfirmButton());
            final class RemoveDismissButton extends o0_2 implements kf.p_2 {
                public RemoveDismissButton() {
                    super(2);
                }

                @k_2
                @p_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@m_2 w_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.s()) {
                        innerComposer.f0();
                        return;
                    }
                    if (z_2.c0()) {
                        z_2.p0(1497409077, innerChanged, -1,
                                "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous> (HomeVisuals.kt:161)");
                    }
                    // The dismiss button keeps its own DismissRemoveDialogAction, rebuilt when
                    // s0(state) is true or on first use, separate from the onDismiss lambda.
                    r2_2<RememberedPc> state = pendingRemoval;
                    boolean changedState = innerComposer.s0(state);
                    Object action = innerComposer.R();
                    if (changedState || action == w_2.a.a()) {
                        action = new DismissRemoveDialogAction(state);
                        innerComposer.F(action);
                    }
                    PopupDialogKt.AppDialogButton((kf.a_2) action, null, false, null, null,
                            HomeVisualComposables.INSTANCE.dismissRemoveButtonContent(), innerComposer, 196608, 30);
                    if (z_2.c0()) {
                        z_2.o0();
                    }
                }

                @Override
                public Object e0(Object o1, Object o2) {
                    invoke((w_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            s1.a_2 dismissButton = s1.c_2.b(composerStartRestartGroup, 1497409077, true, new RemoveDismissButton());
            final class RemoveQuestionText extends o0_2 implements kf.p_2 {
                public RemoveQuestionText() {
                    super(2);
                }

                @k_2
                @p_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@m_2 w_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.s()) {
                        innerComposer.f0();
                        return;
                    }
                    if (z_2.c0()) {
                        z_2.p0(1711026163, innerChanged, -1,
                                "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous> (HomeVisuals.kt:158)");
                    }
                    // selectedPc is non-null on this path because the dialog block runs only then.
                    // The question is a fixed Italian prefix joined with the computer's name.
                    TextKt.c("Rimuovere " + selectedPc.getName() + "?", null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
                    if (z_2.c0()) {
                        z_2.o0();
                    }
                }

                @Override
                public Object e0(Object o1, Object o2) {
                    invoke((w_2) o1, ((Number) o2).intValue());
                    return y2_2.a;
                }
            }
            s1.a_2 questionText = s1.c_2.b(composerStartRestartGroup, 1711026163, true, new RemoveQuestionText());
            kf.p_2<w_2, Integer, y2_2> dialogText = HomeVisualComposables.INSTANCE.removeDialogTextContent();
            removalState = pendingRemoval;
            // The dialog is composed only while a computer is pending, inside the group opened by
            // Q(1296903859) and closed by the r0() after this block.
            PopupDialogKt.AppPopupDialog(onDismiss, (kf.p_2) confirmButton, null, (kf.p_2) dismissButton, null,
                    (kf.p_2) questionText, dialogText, false, null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composerStartRestartGroup, 1772592, 0, 32660);
            y2_2 unit = y2_2.a;
        }
        // Ends the group opened before the null check, on both paths.
        composerStartRestartGroup.r0();
        boolean darkTheme = composerStartRestartGroup.y(DarkThemeKt.getDarkTheme()).booleanValue();
        n_2 shape = o_2.h(n3.h_2.g(16));
        long containerColor = darkTheme ? ColorKt.d(4279507751L) : Color.b.w();
        float borderWidth = n3.h_2.g(1);
        long borderColor = darkTheme ? Color.w(Color.b.w(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null) : ColorKt.d(4292995055L);
        // removalTarget is the same holder as pendingRemoval on both paths, and the content passes
        // it to every row.
        r2_2 removalTarget = removalState;
        // Draws the card body. The static helpers before invoke are thin getValue and setValue
        // wrappers for the holders the body creates, and the access forms only forward to them.
        final class RememberedPcsContent extends o0_2 implements kf.p_2 {
            public RememberedPcsContent() {
                super(2);
            }

            public static final String getSelectedPcId(r2_2<String> state) {
                return state.getValue();
            }

            public static final void setSelectedPcId(r2_2<String> state, String value) {
                state.setValue(value);
            }

            /**
             * isPcMenuExpanded and isManualIpShown unbox the stored Boolean; both of their holders
             * start at Boolean.FALSE.
             */
            public static final boolean isPcMenuExpanded(r2_2<Boolean> state) {
                return state.getValue().booleanValue();
            }

            public static final void setPcMenuExpanded(r2_2<Boolean> state, boolean value) {
                state.setValue(value);
            }

            public static final String getConnectError(r2_2<String> state) {
                return state.getValue();
            }

            public static final void setConnectError(r2_2<String> state, String value) {
                state.setValue(value);
            }

            public static final boolean isManualIpShown(r2_2<Boolean> state) {
                return state.getValue().booleanValue();
            }

            public static final void setManualIpVisible(r2_2<Boolean> state, boolean value) {
                state.setValue(value);
            }

            public static final String getNetworkKey(r2_2<String> state) {
                return state.getValue();
            }

            public static final void setNetworkKey(r2_2<String> state, String value) {
                state.setValue(value);
            }

            /**
             * These forwarders only delegate to the typed accessors, so either form reads or
             * writes the same holder.
             */
            public static final void accessSetPort(r2_2 state, String value) {
                setPort(state, value);
            }

            public static final String getIpAddress(r2_2<String> state) {
                return state.getValue();
            }

            public static final String accessGetPort(r2_2 state) {
                return getPort(state);
            }

            public static final void accessSetIpAddress(r2_2 state, String value) {
                setIpAddress(state, value);
            }

            public static final void accessSetSelectedPcId(r2_2 state, String value) {
                setSelectedPcId(state, value);
            }

            public static final void accessSetPcMenuExpanded(r2_2 state, boolean value) {
                setPcMenuExpanded(state, value);
            }

            public static final void accessSetConnectError(r2_2 state, String value) {
                setConnectError(state, value);
            }

            public static final boolean accessIsManualIpShown(r2_2 state) {
                return isManualIpShown(state);
            }

            public static final void accessSetManualIpVisible(r2_2 state, boolean value) {
                setManualIpVisible(state, value);
            }

            public static final String accessGetNetworkKey(r2_2 state) {
                return getNetworkKey(state);
            }

            public static final void accessSetNetworkKey(r2_2 state, String value) {
                setNetworkKey(state, value);
            }

            public static final String accessGetIpAddress(r2_2 state) {
                return getIpAddress(state);
            }

            public static final void setPort(r2_2<String> state, String value) {
                state.setValue(value);
            }

            public static final String getPort(r2_2<String> state) {
                return state.getValue();
            }

            public static final void setIpAddress(r2_2<String> state, String value) {
                state.setValue(value);
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }

            @k_2
            @p_2(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(@m_2 w_2 innerComposer, int innerChanged) {
                if ((innerChanged & 0xb) == 2 && innerComposer.s()) {
                    innerComposer.f0();
                    return;
                }
                if (z_2.c0()) {
                    z_2.p0(-1753013629, innerChanged, -1,
                            "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous> (HomeVisuals.kt:165)");
                }
                Modifier.Companion companion = Modifier.c;
                // The column fills the width, with padding 18 and spacing 10; spacingValue is
                // reused later for the address row.
                Modifier paddedModifier = PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), n3.h_2.g(18));
                Arrangement arrangement = Arrangement.a;
                float spacingValue = 10;
                Arrangement.f_2 spacing = arrangement.z(n3.h_2.g(spacingValue));
                MainModel cardModel = model;
                kf.a_2<y2_2> addAction = onAdd;
                int cardChanged = changed;
                boolean dark = darkTheme;
                r2_2<RememberedPc> removal = removalTarget;
                MeasurePolicy measurePolicy = ColumnKt.b(spacing, x1.c_2.a.u(), innerComposer, 6);
                int keyHash = r_2.j(innerComposer, 0);
                j0_2 localMap = innerComposer.C();
                Modifier materialized = ComposedModifierKt.n(innerComposer, paddedModifier);
                q2.g_2.a_2 nodeCompanion = q2.g_2.z0;
                kf.a_2<q2.g_2> factory = nodeCompanion.a();
                if (innerComposer.u() == null) {
                    r_2.n();
                }
                innerComposer.Y();
                if (innerComposer.o()) {
                    innerComposer.M(factory);
                } else {
                    innerComposer.D();
                }
                w_2 updater = d6_2.b(innerComposer);
                d6_2.j(updater, measurePolicy, nodeCompanion.f());
                d6_2.j(updater, localMap, nodeCompanion.h());
                kf.p_2 setKeyHash = nodeCompanion.b();
                if (updater.o() || !m0_2.g(updater.R(), keyHash)) {
                    updater.F(keyHash);
                    updater.G(keyHash, setKeyHash);
                }
                d6_2.j(updater, materialized, nodeCompanion.g());
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                String heading = AppLanguageKt.localized("text.26fcf9fd97d48f6b", "I tuoi computer", "Your computers",
                        innerComposer, 438);
                d3.o0_2.a_2 fontWeights = d3.o0_2.Y;
                d3.o0_2 bold = fontWeights.c();
                TextKt.c(heading, null, 0L, a0_2.m(18), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, innerComposer, 199680, 0, 131030);
                // Only when O3 is false for the pairing code, the code is drawn bold at size 30,
                // followed by a fixed Italian instruction.
                innerComposer.Q(2079534951);
                if (!zf.p0_2.O3(cardModel.getPairingCode())) {
                    TextKt.c(cardModel.getPairingCode(), null, 0L, a0_2.m(30), null, fontWeights.c(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, innerComposer, 199680, 0, 131030);
                    TextKt.c("Controlla il codice sul PC e autorizza il dispositivo.", null, 0L, a0_2.m(13), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3078, 0, 131062);
                }
                innerComposer.r0();
                innerComposer.Q(2079535176);
                if (cardModel.isConnecting()) {
                    ProgressIndicatorKt.f(SizeKt.h(companion, 0.0F, 1, null), 0L, 0L, 0, innerComposer, 6, 14);
                }
                innerComposer.r0();
                innerComposer.Q(2079535272);
                // One surface is drawn per remembered computer, in list order, all inside one Q/r0
                // group.
                for (RememberedPc pc : cardModel.getRememberedPcs()) {
                    boolean selected = m0_2.g(pc.getId(), cardModel.getSelectedPcId());
                    boolean online;
                    // A row counts as online only if it is the selected one and the model reports
                    // the PC online and not transferring. For example, with A and B listed and B
                    // selected, isPcOnline true and isTransferring2 false make A offline and B
                    // online. With isTransferring2 true, B is not online but is busy.
                    if (selected && cardModel.isPcOnline() && !cardModel.isTransferring2()) {
                        online = true;
                    } else {
                        online = false;
                    }
                    // busy marks the selected row while a connection or transfer is under way;
                    // other rows are never busy.
                    boolean busy = selected && (cardModel.isConnecting() || cardModel.isTransferring2());
                    long nameColor;
                    long rawColor;
                    // In dark mode the name is Color.b.w() when online and a literal otherwise; in
                    // light mode it is one of two literals. rawColor is assigned only on the
                    // literal branches.
                    if (dark) {
                        if (online) {
                            nameColor = Color.b.w();
                        } else {
                            rawColor = 4289574856L;
                            nameColor = ColorKt.d(rawColor);
                        }
                    } else {
                        rawColor = online ? 4279249746L : 4284838276L;
                        nameColor = ColorKt.d(rawColor);
                    }
                    // detailColor depends only on the theme, not on the row's state.
                    long detailColor = ColorKt.d(dark ? 4283491245L : 4278745681L);
                    // Online rows get a 1.5-wide border in a fixed literal and their own fill,
                    // while the others get a 1-wide border in a theme-dependent colour. The row
                    // content receives online, both colours, the model, the removal holder, the
                    // computer and busy.
                    SurfaceKt.a(null, o_2.h(n3.h_2.g(20)),
                            ColorKt.d(online ? dark ? 4279315011L : 4293588479L : dark ? 4279507751L : 4294309882L), 0L,
                            0.0F, 0.0F,
                            BorderStrokeKt.a(online ? n3.h_2.g((float) 1.5) : n3.h_2.g(1),
                            online ? ColorKt.d(4278231039L)
                            : dark ? Color.w(Color.b.w(), 0.08F, 0.0F, 0.0F, 0.0F, 14, null) : ColorKt.d(4292929262L)),
                            (kf.p_2) s1.c_2.b(innerComposer, 944944426, true,
                            new RememberedPcRowContent(online, nameColor, cardModel, removal, pc, detailColor, busy)),
                            innerComposer, 12582912, 57);
                }
                innerComposer.r0();
                // The outlined add button is enabled by isSessionActive().
                boolean sessionActive = cardModel.isSessionActive();
                Modifier.Companion companion2 = Modifier.c;
                Modifier fullWidth = SizeKt.h(companion2, 0.0F, 1, null);
                kf.q_2<RowScope, w_2, Integer, y2_2> addContent = HomeVisualComposables.INSTANCE
                        .addPcOutlinedButtonContent();
                // cardChanged >> 3 & 0xe moves onAdd's field (the second parameter) into the first
                // field, where both buttons take addAction. For example, changed 0x30 gives 6 |
                // 0x30000030, and the same word serves both add buttons.
                int addFlags = cardChanged >> 3 & 0xe | 0x30000030;
                ButtonKt.d(addAction, fullWidth, sessionActive, null, null, null, null, null, null, addContent,
                        innerComposer, addFlags, 504);
                // connectionCopy pairs the Italian question with its English form from its table.
                String question = HomeVisualsKt.accessConnectionCopy("Come vuoi collegarti?", innerComposer, 6);
                long questionSize = a0_2.m(16);
                d3.o0_2 semiBold = d3.o0_2.Y.o();
                TextKt.c(question, PaddingKt.o(companion2, 0.0F, n3.h_2.g(12), 0.0F, 0.0F, 13, null), 0L,
                        questionSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        innerComposer, 199728, 0, 131028);
                innerComposer.Q(2079539517);
                // The list holds a single option, auto, with its Italian label and hint. Each
                // option becomes a clickable surface that runs SelectConnectionModeAction.
                for (w1_2 option : pe.g0_2.l(new w1_2<>("auto", "Automatico", "Prima Wi-Fi, poi Tailscale"))) {
                    String mode = (String) option.a();
                    String label = (String) option.b();
                    String hint = (String) option.c();
                    SelectConnectionModeAction selectMode = new SelectConnectionModeAction(cardModel, mode);
                    boolean canConnect = cardModel.canConnect();
                    n_2 optionShape = o_2.h(n3.h_2.g(14));
                    // The option whose mode m0_2.g-matches getConnectionMode() gets a fixed
                    // literal at 0.1 alpha as its fill and the full literal as its border. The
                    // others get Color.b.s() and MaterialTheme's l0() colour.
                    long optionColor = m0_2.g(cardModel.getConnectionMode(), mode)
                            ? Color.w(ColorKt.d(4278231039L), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)
                            : Color.b.s();
                    float optionBorderWidth = n3.h_2.g(1);
                    // The theme read happens only on the unselected branch, so the Q/r0 pair wraps
                    // it.
                    innerComposer.Q(2079539804);
                    long optionBorderColor = m0_2.g(cardModel.getConnectionMode(), mode) ? ColorKt.d(4278231039L)
                            : MaterialTheme.a.a(innerComposer, MaterialTheme.b).l0();
                    innerComposer.r0();
                    // The option surface is enabled by canConnect(), and its content under key
                    // 1634703684 gets mode, model, label and hint.
                    SurfaceKt.d(selectMode, null, canConnect, optionShape, optionColor, 0L, 0.0F, 0.0F,
                            BorderStrokeKt.a(optionBorderWidth, optionBorderColor), null,
                            (kf.p_2) s1.c_2.b(innerComposer, 1634703684, true,
                            new ConnectionModeOptionContent(mode, cardModel, label, hint)), innerComposer, 0, 6, 738);
                }
                innerComposer.r0();
                // These seven holders are created on first use and kept afterwards. Their starting
                // values are false, "", "", "47833", the model's selected id, false and "". Keep
                // the order of the blocks fixed, since each pairs an R() read with an F store in
                // sequence.
                Object manualRemembered = innerComposer.R();
                w_2.a_2 composerCompanion = w_2.a;
                if (manualRemembered == composerCompanion.a()) {
                    manualRemembered = d5_2.l(Boolean.FALSE, null, 2, null);
                    innerComposer.F(manualRemembered);
                }
                r2_2 manualIpState = (r2_2) manualRemembered;
                Object networkRemembered = innerComposer.R();
                if (networkRemembered == composerCompanion.a()) {
                    networkRemembered = d5_2.l("", null, 2, null);
                    innerComposer.F(networkRemembered);
                }
                r2_2 networkState = (r2_2) networkRemembered;
                Object ipRememberedState = innerComposer.R();
                if (ipRememberedState == composerCompanion.a()) {
                    ipRememberedState = d5_2.l("", null, 2, null);
                    innerComposer.F(ipRememberedState);
                }
                r2_2 ipState = (r2_2) ipRememberedState;
                Object portRememberedState = innerComposer.R();
                if (portRememberedState == composerCompanion.a()) {
                    portRememberedState = d5_2.l("47833", null, 2, null);
                    innerComposer.F(portRememberedState);
                }
                r2_2 portState = (r2_2) portRememberedState;
                // Unlike the others, the selected-id holder is recreated from the model's current
                // getSelectedPcId() whenever s0 on that id is true, so a local pick made in the
                // menu is replaced by the model's value at that point.
                boolean selectedIdChanged = innerComposer.s0(cardModel.getSelectedPcId());
                Object selectedRemembered = innerComposer.R();
                if (selectedIdChanged || selectedRemembered == composerCompanion.a()) {
                    selectedRemembered = d5_2.l(cardModel.getSelectedPcId(), null, 2, null);
                    innerComposer.F(selectedRemembered);
                }
                r2_2 selectedPcState = (r2_2) selectedRemembered;
                Object menuRemembered = innerComposer.R();
                if (menuRemembered == composerCompanion.a()) {
                    menuRemembered = d5_2.l(Boolean.FALSE, null, 2, null);
                    innerComposer.F(menuRemembered);
                }
                r2_2 menuState = (r2_2) menuRemembered;
                Object errorRemembered = innerComposer.R();
                if (errorRemembered == composerCompanion.a()) {
                    errorRemembered = d5_2.l("", null, 2, null);
                    innerComposer.F(errorRemembered);
                }
                r2_2 errorState = (r2_2) errorRemembered;
                // The toggle action is rebuilt only when s0(manualIpState) is true or on first
                // use.
                boolean manualChanged = innerComposer.s0(manualIpState);
                Object toggleRemembered = innerComposer.R();
                if (manualChanged || toggleRemembered == composerCompanion.a()) {
                    toggleRemembered = new ToggleManualIpAction(manualIpState);
                    innerComposer.F(toggleRemembered);
                }
                kf.a_2 toggleManualIp = (kf.a_2) toggleRemembered;
                Modifier.Companion companion3 = Modifier.c;
                // The toggle button fills the width, and its content ManualIpToggleContent reads
                // the same holder. 805306416 is 0x30000030, marking the modifier and content
                // fields.
                ButtonKt.e(toggleManualIp, SizeKt.h(companion3, 0.0F, 1, null), false, null, null, null, null, null,
                        null, (kf.q_2) s1.c_2.b(innerComposer, 910081904, true, new ManualIpToggleContent(manualIpState)),
                        innerComposer, 805306416, 508);
                innerComposer.Q(2079541615);
                MainModel statusModel;
                // The manual section is drawn only while the holder is true. It shows a hint and
                // the network chips, then, once a network is chosen, the computer picker, the
                // address fields and the connect button.
                if (isManualIpShown(manualIpState)) {
                    String manualHint = HomeVisualsKt.accessConnectionCopy(
                            "Se conosci l\u2019indirizzo del computer, puoi indicarlo qui.", innerComposer, 6);
                    long hintSize = a0_2.m(13);
                    TextKt.c(manualHint, null, MaterialTheme.a.a(innerComposer, MaterialTheme.b).h0(), hintSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                    // The chip row is spaced by 8 and aligned with alignment.w().
                    MeasurePolicy measurePolicy2 = RowKt.e(Arrangement.a.z(n3.h_2.g(8)), x1.c_2.a.w(), innerComposer,
                            6);
                    int keyHash2 = r_2.j(innerComposer, 0);
                    j0_2 localMap2 = innerComposer.C();
                    Modifier materialized2 = ComposedModifierKt.n(innerComposer, companion3);
                    q2.g_2.a_2 nodeCompanion2 = q2.g_2.z0;
                    kf.a_2<q2.g_2> factory2 = nodeCompanion2.a();
                    if (innerComposer.u() == null) {
                        r_2.n();
                    }
                    innerComposer.Y();
                    if (innerComposer.o()) {
                        innerComposer.M(factory2);
                    } else {
                        innerComposer.D();
                    }
                    w_2 updater2 = d6_2.b(innerComposer);
                    d6_2.j(updater2, measurePolicy2, nodeCompanion2.f());
                    d6_2.j(updater2, localMap2, nodeCompanion2.h());
                    kf.p_2 setKeyHash2 = nodeCompanion2.b();
                    if (updater2.o() || !m0_2.g(updater2.R(), keyHash2)) {
                        updater2.F(keyHash2);
                        updater2.G(keyHash2, setKeyHash2);
                    }
                    d6_2.j(updater2, materialized2, nodeCompanion2.g());
                    RowScopeInstance chipRowScope = RowScopeInstance.a;
                    innerComposer.Q(2079541942);
                    // Two chips are drawn, with keys wifi and tailscale and the labels as given.
                    Iterator iterator = h0_2.Q(new b1_2[]{x1_2.a("wifi", "Wi-Fi di casa"),
                            x1_2.a("tailscale", "Tailscale")}).iterator();
                    while (iterator.hasNext()) {
                        // The select action is rebuilt when s0 is true for any of four values: the
                        // network holder, this chip's key, the IP holder or the error holder. The
                        // |= keeps all four s0 calls running on every pass.
                        Object[] keys = new Object[4];
                        b1_2 entry = (b1_2) iterator.next();
                        String key = (String) entry.a();
                        String networkLabel = (String) entry.b();
                        boolean chosen = m0_2.g(getNetworkKey(networkState), key);
                        keys[0] = networkState;
                        keys[1] = key;
                        keys[2] = ipState;
                        keys[3] = errorState;
                        boolean anyChanged = false;
                        for (int index = 0; index < 4; index++) {
                            anyChanged |= innerComposer.s0(keys[index]);
                        }
                        Object selectRemembered = innerComposer.R();
                        if (anyChanged || selectRemembered == w_2.a.a()) {
                            selectRemembered = new SelectNetworkAction(key, networkState, ipState, errorState);
                            innerComposer.F(selectRemembered);
                        }
                        // The chip is drawn as chosen when m0_2.g holds for getNetworkKey and its
                        // key; the label content is under key -1378596880.
                        q2_2.j(chosen, (kf.a_2) selectRemembered,
                                (kf.p_2) s1.c_2.b(innerComposer, -1378596880, true, new NetworkChipLabel(networkLabel)),
                                null, false, null, null, null, null, null, null, null, innerComposer, 384, 0, 4088);
                    }
                    innerComposer.r0();
                    innerComposer.I();
                    innerComposer.Q(2079542194);
                    // Nothing below appears until a chip has set a non-empty network key, and that
                    // holder starts at "".
                    if (getNetworkKey(networkState).length() > 0) {
                        // Walks the remembered list until an id m0_2.g-matches the local selected
                        // id; found stays null when the list runs out first.
                        Iterator<RememberedPc> pcIterator = cardModel.getRememberedPcs().iterator();
                        Object found;
                        do {
                            if (!pcIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = pcIterator.next();
                        } while (!m0_2.g(((RememberedPc) found).getId(), getSelectedPcId(selectedPcState)));
                        RememberedPc matchedPc = (RememberedPc) found;
                        // With no match, the fallback is pe.r0_2.L2 over the list. The connect
                        // button's enabled flag still tests targetPc against null.
                        RememberedPc targetPc = matchedPc == null ? pe.r0_2.L2(cardModel.getRememberedPcs())
                                : matchedPc;
                        Modifier.Companion companion4 = Modifier.c;
                        x1.c_2.a_2 alignment = x1.c_2.a;
                        // A box aligned by alignment.C() holds the picker button and its menu.
                        MeasurePolicy measurePolicy3 = BoxKt.j(alignment.C(), false);
                        int keyHash3 = r_2.j(innerComposer, 0);
                        j0_2 localMap3 = innerComposer.C();
                        Modifier materialized3 = ComposedModifierKt.n(innerComposer, companion4);
                        q2.g_2.a_2 nodeCompanion3 = q2.g_2.z0;
                        kf.a_2<q2.g_2> factory3 = nodeCompanion3.a();
                        if (innerComposer.u() == null) {
                            r_2.n();
                        }
                        innerComposer.Y();
                        if (innerComposer.o()) {
                            innerComposer.M(factory3);
                        } else {
                            innerComposer.D();
                        }
                        w_2 updater3 = d6_2.b(innerComposer);
                        d6_2.j(updater3, measurePolicy3, nodeCompanion3.f());
                        d6_2.j(updater3, localMap3, nodeCompanion3.h());
                        kf.p_2 setKeyHash3 = nodeCompanion3.b();
                        if (updater3.o() || !m0_2.g(updater3.R(), keyHash3)) {
                            updater3.F(keyHash3);
                            updater3.G(keyHash3, setKeyHash3);
                        }
                        d6_2.j(updater3, materialized3, nodeCompanion3.g());
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        // The open and close actions for the menu are rebuilt when s0(menuState)
                        // is true or on first use, and both work on the same holder.
                        boolean menuChanged = innerComposer.s0(menuState);
                        Object openRemembered = innerComposer.R();
                        if (menuChanged || openRemembered == w_2.a.a()) {
                            openRemembered = new OpenPcMenuAction(menuState);
                            innerComposer.F(openRemembered);
                        }
                        // The picker button's content shows targetPc through
                        // SelectedPcButtonContent; 805306368 is 0x30000000, the content field.
                        ButtonKt.e((kf.a_2) openRemembered, null, false, null, null, null, null, null, null,
                                (kf.q_2) s1.c_2.b(innerComposer, -119626500, true, new SelectedPcButtonContent(targetPc)),
                                innerComposer, 805306368, 510);
                        boolean menuExpanded = isPcMenuExpanded(menuState);
                        boolean menuChanged2 = innerComposer.s0(menuState);
                        Object closeRemembered = innerComposer.R();
                        if (menuChanged2 || closeRemembered == w_2.a.a()) {
                            closeRemembered = new ClosePcMenuAction(menuState);
                            innerComposer.F(closeRemembered);
                        }
                        MainModel menuModel;
                        // The menu receives isPcMenuExpanded(menuState) and the close action.
                        // PcMenuContent gets the model, the selected-id holder and the menu
                        // holder; menuModel is cardModel under another name.
                        androidx.compose.material3.l_2.a(menuExpanded, (kf.a_2) closeRemembered, null, 0L, null, null,
                                (kf.q_2) s1.c_2.b(innerComposer, -150860282, true,
                                new PcMenuContent(menuModel = cardModel, selectedPcState, menuState)), innerComposer,
                                1572864, 60);
                        innerComposer.I();
                        // The address row is spaced by spacingValue (10) and aligned with
                        // alignment.w().
                        MeasurePolicy measurePolicy4 = RowKt.e(Arrangement.a.z(n3.h_2.g(spacingValue)), alignment.w(),
                                innerComposer, 6);
                        int keyHash4 = r_2.j(innerComposer, 0);
                        j0_2 localMap4 = innerComposer.C();
                        Modifier materialized4 = ComposedModifierKt.n(innerComposer, companion4);
                        kf.a_2<q2.g_2> factory4 = nodeCompanion3.a();
                        if (innerComposer.u() == null) {
                            r_2.n();
                        }
                        innerComposer.Y();
                        if (innerComposer.o()) {
                            innerComposer.M(factory4);
                        } else {
                            innerComposer.D();
                        }
                        w_2 updater4 = d6_2.b(innerComposer);
                        d6_2.j(updater4, measurePolicy4, nodeCompanion3.f());
                        d6_2.j(updater4, localMap4, nodeCompanion3.h());
                        kf.p_2 setKeyHash4 = nodeCompanion3.b();
                        if (updater4.o() || !m0_2.g(updater4.R(), keyHash4)) {
                            updater4.F(keyHash4);
                            updater4.G(keyHash4, setKeyHash4);
                        }
                        d6_2.j(updater4, materialized4, nodeCompanion3.g());
                        RowScopeInstance fieldRowScope = RowScopeInstance.a;
                        // The IP field shows the holder's text and writes back through
                        // IpAddressChange, which is rebuilt when s0(ipState) is true. It gets
                        // RowScope.p with 1.0F.
                        String ipAddress = getIpAddress(ipState);
                        Modifier ipModifier = RowScope.p(fieldRowScope, companion4, 1.0F, false, 2, null);
                        boolean ipChanged = innerComposer.s0(ipState);
                        Object ipRemembered = innerComposer.R();
                        if (ipChanged || ipRemembered == w_2.a.a()) {
                            ipRemembered = new IpAddressChange(ipState);
                            innerComposer.F(ipRemembered);
                        }
                        kf.l_2 onIpChange = (kf.l_2) ipRemembered;
                        HomeVisualComposables singletons = HomeVisualComposables.INSTANCE;
                        g7_2.c(ipAddress, onIpChange, ipModifier, false, false, null, singletons.ipAddressLabel(), null,
                                null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                                innerComposer, 1572864, 12582912, 0, 8257464);
                        // The port field gets 100 through SizeKt.B and writes back through
                        // PortChange. Both fields take their labels from HomeVisualComposables.
                        String port = getPort(portState);
                        Modifier portModifier = SizeKt.B(companion4, n3.h_2.g(100));
                        boolean portChanged = innerComposer.s0(portState);
                        Object portRemembered = innerComposer.R();
                        if (portChanged || portRemembered == w_2.a.a()) {
                            portRemembered = new PortChange(portState);
                            innerComposer.F(portRemembered);
                        }
                        g7_2.c(port, (kf.l_2) portRemembered, portModifier, false, false, null, singletons.portLabel(),
                                null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null,
                                null, innerComposer, 1573248, 12582912, 0, 8257464);
                        innerComposer.I();
                        // Connect needs canConnect() and a non-null target computer; the IP and
                        // port text do not affect this flag.
                        boolean canConnectAddress = menuModel.canConnect() && targetPc != null;
                        Modifier connectModifier = SizeKt.h(companion4, 0.0F, 1, null);
                        r2_2 errorTarget;
                        // errorTarget and statusModel are assigned inside the argument list.
                        // ConnectToAddressAction receives the computer, the port, IP, network and
                        // error holders, and the model.
                        AppStyleKt.AppButton(new ConnectToAddressAction(targetPc, portState, ipState, networkState,
                                errorTarget = errorState, statusModel = menuModel), connectModifier, canConnectAddress,
                                null, null, null, null, null, null, singletons.connectAddressButtonContent(),
                                innerComposer, 805306416, 504);
                        // When O3 is false for the error holder's text, that text goes through
                        // connectionCopy and is drawn in MaterialTheme's U() colour. Texts in the
                        // table get their English form; any other text passes through as is.
                        if (!zf.p0_2.O3(getConnectError(errorTarget))) {
                            String errorText = HomeVisualsKt.accessConnectionCopy(getConnectError(errorTarget),
                                    innerComposer, 0);
                            long errorSize = a0_2.m(12);
                            TextKt.c(errorText, null, MaterialTheme.a.a(innerComposer, MaterialTheme.b).U(), errorSize,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer,
                                    3072, 0, 131058);
                        }
                    } else {
                        // statusModel is cardModel on every path; each branch assigns it only so
                        // it is assigned before the reads below.
                        statusModel = cardModel;
                    }
                    innerComposer.r0();
                    // This note is drawn inside the manual section, after the address form or the
                    // chips.
                    String verifiedNote = HomeVisualsKt.accessConnectionCopy(
                            "L\u2019identit\u00e0 del computer viene sempre verificata.", innerComposer, 6);
                    long noteSize = a0_2.m(12);
                    TextKt.c(verifiedNote, null, MaterialTheme.a.a(innerComposer, MaterialTheme.b).h0(), noteSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                } else {
                    statusModel = cardModel;
                }
                innerComposer.r0();
                // This note is drawn on every pass, whether or not the manual section is open.
                String connectNote = HomeVisualsKt.accessConnectionCopy(
                        "Quando premi Connetti, viene usata la rete scelta. L\u2019altro PC viene disconnesso.",
                        innerComposer, 6);
                long connectNoteSize = a0_2.m(12);
                MaterialTheme theme = MaterialTheme.a;
                int themeStable = MaterialTheme.b;
                TextKt.c(connectNote, null, theme.a(innerComposer, themeStable).h0(), connectNoteSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                innerComposer.Q(2079544431);
                // The paused notice appears while isAutoReconnectPaused() is true.
                if (statusModel.isAutoReconnectPaused()) {
                    String pausedText = HomeVisualsKt.accessConnectionCopy(
                            "Disconnesso \u00b7 riconnessione automatica in pausa", innerComposer, 6);
                    long pausedSize = a0_2.m(12);
                    TextKt.c(pausedText, null, theme.a(innerComposer, themeStable).h0(), pausedSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                }
                innerComposer.r0();
                innerComposer.Q(2079544610);
                // The raw status message is drawn without connectionCopy or translateMessage, only
                // while the PC is not online and O3 is false for the message.
                if (!zf.p0_2.O3(statusModel.getStatusMessage()) && !statusModel.isPcOnline()) {
                    String statusText = statusModel.getStatusMessage();
                    long statusSize = a0_2.m(12);
                    TextKt.c(statusText, null, theme.a(innerComposer, themeStable).h0(), statusSize, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131058);
                }
                innerComposer.r0();
                // The second add button is a text button with the same action and flags as the
                // outlined one, also enabled by isSessionActive().
                boolean sessionActive2 = statusModel.isSessionActive();
                ButtonKt.e(addAction, SizeKt.h(Modifier.c, 0.0F, 1, null), sessionActive2, null, null, null, null,
                        null, null, HomeVisualComposables.INSTANCE.addPcTextButtonContent(), innerComposer, addFlags,
                        504);
                innerComposer.Q(-371151594);
                // The wait notice appears only while isSessionActive() is false, which is exactly
                // when both add buttons receive false.
                if (!statusModel.isSessionActive()) {
                    TextKt.c(AppLanguageKt.localized("text.0f98e50290bf22a3",
                            "Attendi la fine dell\u2019operazione in corso prima di cambiare computer.",
                            "Wait for the current operation to finish before switching computers.", innerComposer,
                            438), null, 0L, a0_2.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, innerComposer, 3072, 0, 131062);
                }
                innerComposer.r0();
                innerComposer.I();
                if (z_2.c0()) {
                    z_2.o0();
                }
            }
        }
        // The outer surface uses a theme-dependent container and border; its content is under key
        // -1753013629, like the content's p0 call.
        SurfaceKt.a(null, shape, containerColor, 0L, 0.0F, 0.0F, BorderStrokeKt.a(borderWidth, borderColor),
                (kf.p_2) s1.c_2.b(composerStartRestartGroup, -1753013629, true, new RememberedPcsContent()),
                composerStartRestartGroup, 12582912, 57);
        if (z_2.c0()) {
            z_2.o0();
        }
        h4_2 scope = composerStartRestartGroup.v();
        if (scope == null) {
            return;
        }
        final class HomeRememberedPcsCardRecompose extends o0_2 implements kf.p_2 {
            public HomeRememberedPcsCardRecompose() {
                super(2);
            }

            public final void invoke(@m_2 w_2 recomposer, int force) {
                HomeVisualsKt.HomeRememberedPcsCard(model, onAdd, recomposer, t3_2.b(changed | 1));
            }

            @Override
            public Object e0(Object o1, Object o2) {
                invoke((w_2) o1, ((Number) o2).intValue());
                return y2_2.a;
            }
        }
        scope.a(new HomeRememberedPcsCardRecompose());
    }

    /**
     * Reads the pending-removal holder; a null value means the dialog block is skipped.
     */
    public static final RememberedPc getSelectedPc(r2_2<RememberedPc> state) {
        return state.getValue();
    }

    public static final void setSelectedPc(r2_2<RememberedPc> state, RememberedPc pc) {
        state.setValue(pc);
    }

    /**
     * Forwarder used by the dismiss lambda; after a null write, the next pass of
     * HomeRememberedPcsCard skips the dialog block.
     */
    public static final void accessSetSelectedPc(r2_2 state, RememberedPc pc) {
        setSelectedPc(state, pc);
    }

    /**
     * Forwarder the card body uses to reach connectionCopy; it passes changed through unchanged.
     */
    public static final String accessConnectionCopy(String str, w_2 composer, int changed) {
        return connectionCopy(str, composer, changed);
    }

    /**
     * Localizes an Italian connection text; texts without a known English form fall back to themselves.
     */
    @k_2
    public static final String connectionCopy(String str, w_2 composer, int i) {
        // str2 receives the English form chosen by the switch; strC holds the localized result
        // that is returned.
        String str2;
        String strC;
        // Opens a group keyed -2133857614, which the r0() before the return closes on every path.
        composer.Q(-2133857614);
        if (z_2.c0()) {
            z_2.p0(-2133857614, i, -1, "com.example.snychmyfiles.home.view.connectionCopy (HomeVisuals.kt:312)");
        }
        // Each case runs equals after the hash matches, so a different text with the same hash
        // keeps str as its English form. For example, "Porta" hashes to 77301728, passes equals
        // and gets "Port". A null str throws at hashCode().
        switch (str.hashCode()) {
            case -2095580581:
                if (!str.equals("L’identità del computer viene sempre verificata.")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "The computer’s identity is always verified.";
                    break;
                }
            case -2012425651:
                if (!str.equals("Attendi la fine del trasferimento o del backup prima di cambiare PC.")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Wait for the transfer or backup to finish before switching computers.";
                    break;
                }
            case -1957302332:
                if (!str.equals("Automatico")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Automatic";
                    break;
                }
            case -1869772073:
                if (!str.equals("Prima Wi-Fi, poi Tailscale")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Wi-Fi first, then Tailscale";
                    break;
                }
            case -1728426519:
                if (!str.equals("I tuoi computer")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Your computers";
                    break;
                }
            case -1350354826:
                if (!str.equals("Tramite IP manuale")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Via manual IP";
                    break;
                }
            case -1218364760:
                if (!str.equals("Collegamento…")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Connecting…";
                    break;
                }
            case -1173313562:
                if (!str.equals("Collegamento con IP manuale")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Connect using a manual IP address";
                    break;
                }
            case -1087769083:
                if (!str.equals("Usa solo la rete Tailscale")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Use only the Tailscale network";
                    break;
                }
            case -1051419685:
                if (!str.equals("Disconnesso · riconnessione automatica in pausa")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Disconnected · automatic reconnection paused";
                    break;
                }
            case -998748227:
                if (!str.equals("Prima aggiungi un PC con QR")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Add a computer using QR first";
                    break;
                }
            case -899421399:
                if (!str.equals("Riassocia con QR")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Pair again with QR";
                    break;
                }
            // "Computer" maps to itself, as "Tailscale" does further down; such entries still
            // reach localized under their own key.
            case -534518981:
                if (!str.equals("Computer")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Computer";
                    break;
                }
            case -508213072:
                if (!str.equals("Connetti")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Connect";
                    break;
                }
            case -468012927:
                if (!str.equals("Apri SynchMyFiles Server sul computer e genera il QR per iniziare.")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Open SynchMyFiles Server on the computer and generate a QR code to get started.";
                    break;
                }
            case -407406802:
                if (!str.equals("Collegato")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Connected";
                    break;
                }
            case -400966009:
                if (!str.equals("Collega a questo indirizzo")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Connect to this address";
                    break;
                }
            case -394946504:
                if (!str.equals("Se conosci l’indirizzo del computer, puoi indicarlo qui.")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "If you know the computer’s address, you can enter it here.";
                    break;
                }
            case -348702877:
                if (!str.equals("Utente esperto")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Advanced user";
                    break;
                }
            case -173344357:
                if (!str.equals("Non collegato")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Not connected";
                    break;
                }
            case -32298992:
                if (!str.equals("Quando premi Connetti, viene usata la rete scelta. L’altro PC viene disconnesso.")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Connect uses the selected network and disconnects the other computer.";
                    break;
                }
            case 77301728:
                if (!str.equals("Porta")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Port";
                    break;
                }
            case 662066048:
                if (!str.equals("Come vuoi collegarti?")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "How would you like to connect?";
                    break;
                }
            case 743153510:
                if (!str.equals("IP manuale")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Manual IP address";
                    break;
                }
            case 770452426:
                if (!str.equals("Tramite Tailscale")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Via Tailscale";
                    break;
                }
            case 812583821:
                if (!str.equals("Annulla")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Cancel";
                    break;
                }
            case 880565561:
                if (!str.equals("Indirizzo IP")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "IP address";
                    break;
                }
            case 898094415:
                if (!str.equals("Aggiungi PC con QR")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Add computer with QR";
                    break;
                }
            case 930587390:
                if (!str.equals("Disconnetti")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Disconnect";
                    break;
                }
            case 1022230101:
                if (!str.equals("Tramite Wi-Fi di casa")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Via home Wi-Fi";
                    break;
                }
            case 1330546447:
                if (!str.equals("Usa solo la rete locale")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Use only the local network";
                    break;
                }
            case 1498757470:
                if (!str.equals("Indirizzo Tailscale non disponibile. Scansiona il QR Tailscale del PC.")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "No Tailscale address available. Scan the computer’s Tailscale QR code.";
                    break;
                }
            case 1508962661:
                if (!str.equals("Wi-Fi di casa")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Home Wi-Fi";
                    break;
                }
            case 1761009224:
                if (!str.equals("Indirizzo Wi-Fi non disponibile. Scansiona il QR locale oppure indica l’IP manualmente.")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "No home Wi-Fi address available. Scan the local QR code or enter the IP address manually.";
                    break;
                }
            case 1766744937:
                if (!str.equals("Inserisci un IP locale o Tailscale valido e una porta tra 1024 e 65535.")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Enter a valid local or Tailscale IP address and a port between 1024 and 65535.";
                    break;
                }
            case 1946363610:
                if (!str.equals("Tailscale")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "Tailscale";
                    break;
                }
            case 2112514878:
                if (!str.equals("PC non raggiungibile sulla rete scelta. Puoi riprovare o scegliere un altro collegamento.")) {
                    str2 = str;
                    break;
                } else {
                    str2 = "The computer cannot be reached on the selected network. Retry or choose another connection.";
                    break;
                }
            // Any text outside the table uses itself as the English form, so the two forms passed
            // to localized are identical.
            default:
                str2 = str;
                break;
        }
        // The key is "connection.switch." plus the hash, so two texts with equal hashes share a
        // key. i << 3 & 0x70 moves the caller's field for str into the second field, the Italian
        // argument; for example, callers here pass 6, which becomes 0x30.
        strC = AppLanguageKt.localized("connection.switch." + str.hashCode(), str, str2, composer, i << 3 & 0x70);
        if (z_2.c0()) {
            z_2.o0();
        }
        composer.r0();
        return strC;
    }
}
