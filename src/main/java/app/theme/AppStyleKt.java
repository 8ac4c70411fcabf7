/*
 * Defines two styled composables: AppStyleCard puts caller content in a column drawn over the
 * AppStyle gradient inside a SurfaceKt.a container with a 1-wide AppStyle border, and
 * AppActionButton wraps ButtonKt.d with its own border, colours, minimum size and interaction
 * source. Both follow the same pattern. They record per-parameter change codes in a dirty bit set,
 * skip the body when every code says nothing changed, fill defaults on a fresh pass, and register
 * a restart lambda that calls the function again with the same arguments. Nested lambda classes
 * read the enclosing dirty value to forward content change codes to the caller's content.
 */
package app.theme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import d0.j_2;

import h1.d6_2;
import h1.h4_2;
import h1.k_2;
import h1.l_2;
import h1.p_2;
import h1.r_2;
import h1.t3_2;
import h1.w_2;
import h1.z_2;

import j0.o_2;

import kf.q_2;

import lf.m0_2;
import lf.o0_2;
import lf.s1_2;

import mh.m_2;

import n3.a0_2;

import ne.y2_2;

/**
 * Holds only static composable functions and keeps no state of its own.
 */
@s1_2("SMAP\nAppStyle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppStyle.kt\ncom/example/snychmyfiles/theme/AppStyleKt\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,49:1\n148#2:50\n148#2:51\n148#2:52\n148#2:53\n148#2:55\n148#2:56\n77#3:54\n25#4:57\n1225#5,6:58\n*S KotlinDebug\n*F\n+ 1 AppStyle.kt\ncom/example/snychmyfiles/theme/AppStyleKt\n*L\n25#1:50\n26#1:51\n34#1:52\n36#1:53\n42#1:55\n43#1:56\n40#1:54\n45#1:57\n45#1:58,6\n*E\n")
public final class AppStyleKt {
    /**
     * Each parameter owns a slot in changed and dirty: modifier bits 1-3 (0xe), shape bits 4-6
     * (0x70), content bits 7-9 (0x380). In defaults, bit 1 marks modifier, bit 2 marks shape and
     * bit 4 marks content as omitted; bit 0 of changed is tested separately before defaults are
     * filled.
     */
    @k_2
    @l_2(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void AppStyleCard(@m_2 Modifier modifier, @m_2 Shape shape,
            @mh.l_2 q_2<? super ColumnScope, ? super w_2, ? super Integer, y2_2> content, @m_2 w_2 composer,
            int changed, int defaults) {
        // dirty starts as the caller's codes and gains a code for each slot the caller left empty.
        int dirty = changed;
        m0_2.p(content, "content");
        w_2 startedComposer = composer.r(-1926231589);
        // An omitted modifier gets code 6 in its slot, so it never counts as changed.
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (startedComposer.s0(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        Shape actualShape;
        // Shape is examined only when the caller gave no code; an omitted shape always gets 16,
        // and a supplied one gets 32 or 16 depending on s0.
        if ((changed & 0x70) == 0) {
            int shapeFlag;
            if ((defaults & 2) == 0) {
                actualShape = shape;
                if (startedComposer.s0(shape)) {
                    shapeFlag = 32;
                } else {
                    shapeFlag = 16;
                }
            } else {
                actualShape = shape;
                shapeFlag = 16;
            }
            dirty |= shapeFlag;
        } else {
            actualShape = shape;
        }
        // An omitted content gets 0x180, otherwise 256 or 128 depending on T.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.T(content) ? 256 : 128;
        }
        // Skip when nothing relevant changed and skipping is allowed
        if ((dirty & 0x2db) == 146 && startedComposer.s()) {
            // Reached only when dirty & 0x2db equals 146, which means the modifier, shape and
            // content slots hold 2, 16 and 128, the values chosen above when s0 or T returned
            // false, and bits 0 and 9 are clear.
            startedComposer.f0();
        } else {
            startedComposer.V();
            // Bit 0 in changed, as set by the restart lambda, together with k0 returning false,
            // keeps the received values and does not rebuild defaults.
            if ((changed & 1) != 0 && !startedComposer.k0()) {
                startedComposer.f0();
                // A defaulted shape's slot is cleared so later code treats its change state as
                // unknown.
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                // Apply parameter defaults
                if (modifierDefault != 0) {
                    // Defaults are applied only on this branch, so an omitted modifier stays as
                    // passed when the branch at 105 was taken.
                    actualModifier = Modifier.c;
                }
                if ((defaults & 2) != 0) {
                    // The default shape is built from o_2.h and n3.h_2.g(16), and its slot is
                    // cleared because the value is produced here rather than received.
                    actualShape = o_2.h(n3.h_2.g(16));
                    dirty &= ~0x70;
                }
            }
            startedComposer.J();
            // Tracing calls run only when z_2.c0() is true and are paired with the o0 call after
            // SurfaceKt.a.
            if (z_2.c0()) {
                z_2.p0(-1926231589, dirty, -1, "com.example.snychmyfiles.theme.AppStyleCard (AppStyle.kt:24)");
            }
            // A copy of dirty is captured by CardContent so its content flags can be forwarded
            // after this method returns.
            int cardDirty = dirty;
            // Body of the surface. It builds the column node by hand: measure policy, composite
            // key hash and locals, then the modifier, then the caller's content.
            @s1_2("SMAP\nAppStyle.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppStyle.kt\ncom/example/snychmyfiles/theme/AppStyleKt$AppStyleCard$1\n+ 2 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 3 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 4 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 5 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,49:1\n85#2:50\n82#2,6:51\n88#2:85\n92#2:89\n78#3,6:57\n85#3,4:72\n89#3,2:82\n93#3:88\n368#4,9:63\n377#4:84\n378#4,2:86\n4032#5,6:76\n*S KotlinDebug\n*F\n+ 1 AppStyle.kt\ncom/example/snychmyfiles/theme/AppStyleKt$AppStyleCard$1\n*L\n27#1:50\n27#1:51,6\n27#1:85\n27#1:89\n27#1:57,6\n27#1:72,4\n27#1:82,2\n27#1:88\n27#1:63,9\n27#1:84\n27#1:86,2\n27#1:76,6\n*E\n")
            final class CardContent extends o0_2 implements kf.p_2 {
                public CardContent() {
                    super(2);
                }

                @k_2
                @p_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@m_2 w_2 cardComposer, int changedFlags) {
                    // Skips when changedFlags & 0xb equals 2 and s() allows it.
                    if ((changedFlags & 0xb) == 2 && cardComposer.s()) {
                        cardComposer.f0();
                        return;
                    }
                    if (z_2.c0()) {
                        z_2.p0(-913748192, changedFlags, -1,
                                "com.example.snychmyfiles.theme.AppStyleCard.<anonymous> (AppStyle.kt:26)");
                    }
                    // The column's modifier layers the AppStyle gradient on top of SizeKt.h
                    // applied to the empty Modifier.c; the caller's modifier goes to the surface,
                    // not here.
                    Modifier backgroundModifier = BackgroundKt.b(SizeKt.h(Modifier.c, 0.0F, 1, null),
                            AppStyle.instance.getGradient(cardComposer, 6), null, 0.0F, 6, null);
                    q_2<? super ColumnScope, ? super w_2, ? super Integer, y2_2> columnContent = content;
                    int columnChanged = cardDirty << 3 & 0x1c00;
                    // Inlined Column layout
                    MeasurePolicy measurePolicy = ColumnKt.b(Arrangement.a.r(), x1.c_2.a.u(), cardComposer, 0);
                    int compositeKeyHash = r_2.j(cardComposer, 0);
                    h1.j0_2 localMap = cardComposer.C();
                    Modifier materializedModifier = ComposedModifierKt.n(cardComposer, backgroundModifier);
                    q2.g_2.a_2 nodeCompanion = q2.g_2.z0;
                    kf.a_2<q2.g_2> nodeFactory = nodeCompanion.a();
                    // Triggers r_2.n() when u() returns null; the node steps below need u() to be
                    // non-null.
                    if (cardComposer.u() == null) {
                        r_2.n();
                    }
                    cardComposer.Y();
                    // o() selects between creating a fresh node through nodeFactory and reusing
                    // the existing one with D().
                    if (cardComposer.o()) {
                        cardComposer.M(nodeFactory);
                    } else {
                        cardComposer.D();
                    }
                    w_2 updater = d6_2.b(cardComposer);
                    d6_2.j(updater, measurePolicy, nodeCompanion.f());
                    d6_2.j(updater, localMap, nodeCompanion.h());
                    kf.p_2 setCompositeKeyHash = nodeCompanion.b();
                    // The key hash is written again only on creation or when the stored value
                    // differs, which avoids redundant updates.
                    if (updater.o() || !m0_2.g(updater.R(), compositeKeyHash)) {
                        updater.F(compositeKeyHash);
                        updater.G(compositeKeyHash, setCompositeKeyHash);
                    }
                    // The materialized modifier is applied after the measure policy, locals and
                    // key hash are set on the node.
                    d6_2.j(updater, materializedModifier, nodeCompanion.g());
                    // The 6 fills the ColumnScopeInstance slot the same way defaulted parameters
                    // got 6 above.
                    columnContent.U(ColumnScopeInstance.a, cardComposer, 6 | columnChanged >> 6 & 0x70);
                    // I() closes the node opened by Y() at the start of this block.
                    cardComposer.I();
                    if (z_2.c0()) {
                        z_2.o0();
                    }
                }

                @Override
                public Object e0(Object p1, Object p2) {
                    invoke((w_2) p1, ((Number) p2).intValue());
                    return y2_2.a;
                }
            }
            // Flags keep the modifier (0xe) and shape (0x70) slots of dirty in the same positions
            // and add the constant 0xc00180 for the other arguments; the text colour comes from
            // AppUiTokens.
            SurfaceKt.a(actualModifier, actualShape, Color.b.s(), AppUiTokens.INSTANCE.getTextPrimary(startedComposer, 6),
                    0.0F, 0.0F, BorderStrokeKt.a(n3.h_2.g(1), AppStyle.instance.getBorder(startedComposer, 6)),
                    (kf.p_2) s1.c_2.b(startedComposer, -913748192, true, new CardContent()), startedComposer,
                    0xc00180 | dirty & 0xe | dirty & 0x70, 48);
            if (z_2.c0()) {
                z_2.o0();
            }
        }
        // Restart values are captured after defaults, so a restart sees the filled-in modifier and
        // shape while still passing the original defaults mask.
        Shape restartShape = actualShape;
        h4_2 scope = startedComposer.v();
        // With no restart scope, no lambda is registered and the method just returns.
        if (scope == null) {
            return;
        }
        Modifier restartModifier = actualModifier;
        // Restarts this composable on recomposition
        final class RestartAppStyleCard extends o0_2 implements kf.p_2 {
            public RestartAppStyleCard() {
                super(2);
            }

            public final void invoke(@m_2 w_2 restartComposer, int changedFlags) {
                // ORing 1 into changed makes the next call eligible for the branch at 105.
                AppStyleKt.AppStyleCard(restartModifier, restartShape, content, restartComposer, t3_2.b(changed | 1),
                        defaults);
            }

            @Override
            public Object e0(Object p1, Object p2) {
                invoke((w_2) p1, ((Number) p2).intValue());
                return y2_2.a;
            }
        }
        // Registers the restart lambda with the scope; it runs again with the same content and
        // defaults.
        scope.a(new RestartAppStyleCard());
    }

    /**
     * Slots in changed and dirty: onClick 0xe, modifier 0x70, enabled 0x380, shape 0x1c00, colors
     * 0xe000, border 0x380000, padding 0x1c00000, source 0xe000000, content 0x70000000. Defaults
     * bits 1 through 0x200 mark omitted parameters in the same order.
     */
    @k_2
    @l_2(scheme = "[androidx.compose.ui.UiComposable[androidx.compose.ui.UiComposable]]")
    public static final void AppActionButton(@mh.l_2 kf.a_2<y2_2> onClick, @m_2 Modifier modifier, boolean enabled,
            @m_2 Shape shape, @m_2 ButtonColors colors, @m_2 ButtonElevation elevation, @m_2 BorderStroke border,
            @m_2 PaddingValues contentPadding, @m_2 j_2 interactionSource,
            @mh.l_2 q_2<? super RowScope, ? super w_2, ? super Integer, y2_2> content, @m_2 w_2 composer,
            int changed, int defaults) {
        // Both onClick and content are checked for null before any composer work starts.
        int dirty = changed;
        m0_2.p(onClick, "onClick");
        m0_2.p(content, "content");
        w_2 startedComposer = composer.r(97456417);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.T(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= startedComposer.s0(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.b(enabled) ? 256 : 128;
        }
        Shape actualShape;
        // As in AppStyleCard, an omitted shape always gets code 1024.
        if ((changed & 0x1c00) == 0) {
            int shapeFlag;
            if ((defaults & 8) == 0) {
                actualShape = shape;
                if (startedComposer.s0(shape)) {
                    shapeFlag = 2048;
                } else {
                    shapeFlag = 1024;
                }
            } else {
                actualShape = shape;
                shapeFlag = 1024;
            }
            dirty |= shapeFlag;
        } else {
            actualShape = shape;
        }
        // An omitted border gets 0x180000 and is later replaced by null, which selects the accent
        // border built below.
        int borderDefault = defaults & 0x40;
        BorderStroke actualBorder;
        if (borderDefault != 0) {
            dirty |= 0x180000;
            actualBorder = border;
        } else if ((0x380000 & changed) == 0) {
            actualBorder = border;
            dirty |= startedComposer.s0(border) ? 1048576 : 524288;
        } else {
            actualBorder = border;
        }
        int paddingDefault = defaults & 0x80;
        if (paddingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startedComposer.s0(contentPadding) ? 8388608 : 4194304;
        }
        // An omitted source gets 0x6000000 and later becomes null, which selects the remembered
        // source built below.
        int sourceDefault = defaults & 0x100;
        if (sourceDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startedComposer.s0(interactionSource) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= startedComposer.T(content) ? 536870912 : 268435456;
        }
        ButtonColors actualColors;
        ButtonElevation actualElevation;
        PaddingValues actualPadding;
        j_2 actualSource;
        // Skip when nothing relevant changed and skipping is allowed
        if ((0x5b6816db & dirty) == 306709650 && startedComposer.s()) {
            // Reached when dirty & 0x5b6816db equals 306709650, meaning the eight checked slots
            // hold their "false" codes (2, 16, 128, 1024, 524288, 4194304, 33554432, 268435456)
            // and bit 0 is clear. The colors and elevation locals still need values for the
            // restart lambda, so the received ones are kept.
            startedComposer.f0();
            actualColors = colors;
            actualElevation = elevation;
            actualPadding = contentPadding;
            actualSource = interactionSource;
        } else {
            startedComposer.V();
            // On this restart path, the slots of defaulted shape and colors are cleared, as in
            // AppStyleCard.
            if ((changed & 1) != 0 && !startedComposer.k0()) {
                startedComposer.f0();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                actualColors = colors;
                actualElevation = elevation;
                actualPadding = contentPadding;
                actualSource = interactionSource;
                // Clears the colors slot when colors were defaulted, since its value was never
                // examined.
                dirty = (defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                // Apply parameter defaults
                if (modifierDefault != 0) {
                    actualModifier = Modifier.c;
                }
                if (enabledDefault != 0) {
                    // Only this local copy of enabled changes, and that copy is what the restart
                    // lambda captures.
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    // The default shape is built the same way as the card's, but from 12 instead
                    // of 16.
                    actualShape = o_2.h(n3.h_2.g(12));
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // Defaulted colors come from ButtonDefaults.a.a, but the button below is
                    // always given buttonColors, so this value only reaches the restart lambda.
                    actualColors = ButtonDefaults.a.a(startedComposer, ButtonDefaults.o);
                    dirty &= ~0xe000;
                } else {
                    actualColors = colors;
                }
                if ((defaults & 0x20) != 0) {
                    actualElevation = null;
                } else {
                    actualElevation = elevation;
                }
                if (borderDefault != 0) {
                    actualBorder = null;
                }
                if (paddingDefault != 0) {
                    // The default padding is made by PaddingKt.b from 16 and 10.
                    actualPadding = PaddingKt.b(n3.h_2.g(16), n3.h_2.g(10));
                } else {
                    actualPadding = contentPadding;
                }
                if (sourceDefault != 0) {
                    actualSource = null;
                } else {
                    actualSource = interactionSource;
                }
            }
            startedComposer.J();
            if (z_2.c0()) {
                z_2.p0(97456417, dirty, -1, "com.example.snychmyfiles.theme.AppActionButton (AppStyle.kt:38)");
            }
            // darkTheme is read through y from the DarkThemeKt.getDarkTheme() local and picks the
            // container alpha and content colour below.
            boolean darkTheme = startedComposer.y(DarkThemeKt.getDarkTheme()).booleanValue();
            long accent = ColorKt.d(4284524026L);
            // SizeKt.k is applied to the caller's modifier with 48, so the caller's modifier is
            // kept and extended.
            Modifier buttonModifier = SizeKt.k(actualModifier, n3.h_2.g(48), 0.0F, 2, null);
            float darkContainerAlpha = 0.12F;
            BorderStroke buttonBorder;
            // A null border, either given or defaulted, is replaced by a 1-wide accent stroke with
            // alpha 0.35 when enabled and 0.12 when disabled.
            if (actualBorder == null) {
                buttonBorder = BorderStrokeKt.a(n3.h_2.g(1),
                        Color.w(accent, enabled ? 0.35F : 0.12F, 0.0F, 0.0F, 0.0F, 14, null));
            } else {
                buttonBorder = actualBorder;
            }
            // The first colour's alpha is 0.06 in the light theme and darkContainerAlpha, 0.12, in
            // the dark theme. The second colour is Color.b.w() only when the theme is dark.
            ButtonColors buttonColors = ButtonDefaults.a.D(
                    Color.w(ColorKt.d(4282090230L), !darkTheme ? 0.06F : darkContainerAlpha, 0.0F, 0.0F, 0.0F, 14, null),
                    darkTheme ? Color.b.w() : ColorKt.d(4280640491L),
                    Color.w(accent, 0.04F, 0.0F, 0.0F, 0.0F, 14, null),
                    Color.w(AppUiTokens.INSTANCE.getTextPrimary(startedComposer, 6), 0.38F, 0.0F, 0.0F, 0.0F, 14, null),
                    startedComposer, ButtonDefaults.o << 12 | 0x180, 0);
            // Q and r0 bracket the optional remember block, so the slot layout stays the same
            // whether or not a source was passed.
            startedComposer.Q(-1997339782);
            j_2 buttonSource;
            if (actualSource == null) {
                // Remembered interaction source
                Object remembered = startedComposer.R();
                // When R() returns the w_2.a.a() marker, a new source from d0.i_2.a() is created
                // and handed to F; otherwise the value from R() is reused.
                if (remembered == w_2.a.a()) {
                    remembered = d0.i_2.a();
                    startedComposer.F(remembered);
                }
                buttonSource = (j_2) remembered;
            } else {
                buttonSource = actualSource;
            }
            startedComposer.r0();
            // A copy of dirty is captured so AppActionButtonContent can extract content's change
            // code.
            int buttonDirty = dirty;
            // Row body of the button. It applies a text style and then runs the caller's content
            // inside it.
            final class OutlinedButtonContent extends o0_2 implements q_2 {
                public OutlinedButtonContent() {
                    super(3);
                }

                @Override
                public Object U(Object p1, Object p2, Object p3) {
                    invoke((RowScope) p1, (w_2) p2, ((Number) p3).intValue());
                    return y2_2.a;
                }

                @k_2
                @p_2(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@mh.l_2 RowScope $this$OutlinedButton, @m_2 w_2 buttonComposer, int changedFlags) {
                    m0_2.p($this$OutlinedButton, "$this$OutlinedButton");
                    // If the caller gave no code for the row scope, it gets 4 or 2 depending on
                    // s0.
                    if ((changedFlags & 0xe) == 0) {
                        changedFlags |= buttonComposer.s0($this$OutlinedButton) ? 4 : 2;
                    }
                    // Skips when changedFlags & 0x5b equals 18, meaning the row slot is 2 and bits
                    // 0 and 6 are clear, and s() allows it.
                    if ((changedFlags & 0x5b) == 18 && buttonComposer.s()) {
                        buttonComposer.f0();
                        return;
                    }
                    if (z_2.c0()) {
                        z_2.p0(-681230481, changedFlags, -1,
                                "com.example.snychmyfiles.theme.AppActionButton.<anonymous> (AppStyle.kt:45)");
                    }
                    // The style starts from MaterialTheme.a.c(...).l() and overrides size 14 and a
                    // weight from d3.o0_2.Y.k(); the mask 16777209 keeps every other field as
                    // given.
                    TextKt.a(TextStyle.m(MaterialTheme.a.c(buttonComposer, MaterialTheme.b).l(), 0L, a0_2.m(14),
                            d3.o0_2.Y.k(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                            0L, null, null, null, 0, 0, null, 16777209, null),
                            (kf.p_2) s1.c_2.b(buttonComposer, 1814987488, true,
                                    new AppActionButtonContent(content, $this$OutlinedButton, changedFlags, buttonDirty)),
                            buttonComposer, 48);
                    if (z_2.c0()) {
                        z_2.o0();
                    }
                }
            }
            // Forwards the onClick, enabled, shape and padding slots of dirty unchanged. The
            // modifier slot is not forwarded because buttonModifier is a new value.
            ButtonKt.d(onClick, buttonModifier, enabled, actualShape, buttonColors, null, buttonBorder, actualPadding,
                    buttonSource, (q_2) s1.c_2.b(startedComposer, -681230481, true, new OutlinedButtonContent()),
                    startedComposer, dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0x1c00000, 32);
            if (z_2.c0()) {
                z_2.o0();
            }
        }
        // Values captured below come from after defaults were filled, as in AppStyleCard.
        h4_2 scope = startedComposer.v();
        if (scope == null) {
            return;
        }
        Modifier restartModifier = actualModifier;
        boolean restartEnabled = enabled;
        Shape restartShape = actualShape;
        ButtonColors restartColors = actualColors;
        ButtonElevation restartElevation = actualElevation;
        BorderStroke restartBorder = actualBorder;
        PaddingValues restartPadding = actualPadding;
        j_2 restartSource = actualSource;
        // Restarts this composable on recomposition
        final class RestartAppActionButton extends o0_2 implements kf.p_2 {
            public RestartAppActionButton() {
                super(2);
            }

            public final void invoke(@m_2 w_2 restartComposer, int changedFlags) {
                // Calls the function again with the captured values and the original defaults
                // mask, and ORs 1 into changed.
                AppStyleKt.AppActionButton(onClick, restartModifier, restartEnabled, restartShape, restartColors,
                        restartElevation, restartBorder, restartPadding, restartSource, content, restartComposer,
                        t3_2.b(changed | 1), defaults);
            }

            @Override
            public Object e0(Object p1, Object p2) {
                invoke((w_2) p1, ((Number) p2).intValue());
                return y2_2.a;
            }
        }
        // Registers the restart lambda only when a scope exists.
        scope.a(new RestartAppActionButton());
    }
}
