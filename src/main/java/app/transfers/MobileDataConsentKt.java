/*
 * Shows a consent dialog whenever MobileDataConsent.INSTANCE.getPendingRequest() yields a non-null
 * Request, and shows nothing when it is null. The dialog reports the request's size in megabytes
 * and offers a "don't ask again" checkbox row. It has a confirm button, a second button and a
 * dismiss path. The checkbox flag lives in checkedState, which is kept per request id and shared
 * by the toggleable row, the Checkbox and AllowAction. The confirm button records consent as true
 * together with that flag; the dismiss path and the second button both record false through
 * recordConsentDefaults$default. All callbacks capture the same Context, read once per
 * composition.
 */
package app.transfers;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.PopupDialogKt;

import h1.d5_2;
import h1.d6_2;
import h1.h4_2;
import h1.j0_2;
import h1.r2_2;
import h1.s5_2;
import h1.t3_2;
import h1.z_2;

import java.util.Arrays;
import java.util.Locale;

import lf.m0_2;
import lf.o0_2;
import lf.s1_2;
import lf.u1_2;

import ne.y2_2;

/**
 * Dialogo di consenso all'invio di file sulla rete cellulare.
 *
 */
@s1_2("SMAP\nMobileDataConsent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileDataConsent.kt\ncom/example/snychmyfiles/transfers/MobileDataConsentKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 5 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,101:1\n77#2:102\n36#3,2:103\n1225#4,6:105\n81#5:111\n81#5:112\n107#5,2:113\n*S KotlinDebug\n*F\n+ 1 MobileDataConsent.kt\ncom/example/snychmyfiles/transfers/MobileDataConsentKt\n*L\n81#1:102\n83#1:103,2\n83#1:105,6\n80#1:111\n83#1:112\n83#1:113,2\n*E\n")
public final class MobileDataConsentKt {
    /**
     * Composable entry point with no parameters of its own; $changed carries the caller's flags
     * and is fed back through RestartBlock when this function is recomposed.
     */
    @h1.k_2
    @h1.p_2(applier = "androidx.compose.ui.UiComposable")
    public static final void MobileDataConsentDialog(@mh.m_2 h1.w_2 $composer, int $changed) {
        h1.w_2 $composer2 = $composer.r(-720755039);
        // The body runs unless $changed is zero and $composer2.s() returns true; in that case only
        // f0() is called and the dialog is neither rebuilt nor removed.
        if ($changed == 0 && $composer2.s()) {
            $composer2.f0();
        } else {
            if (z_2.c0()) {
                z_2.p0(-720755039, $changed, -1, "com.example.snychmyfiles.transfers.MobileDataConsentDialog (MobileDataConsent.kt:78)");
            }
            // pending$delegate wraps the pending-request source, and readDialogState reads its
            // current value on each composition, so a new or cleared request changes what is
            // drawn.
            s5_2 pending$delegate = d5_2.b(MobileDataConsent.INSTANCE.getPendingRequest(), null, $composer2, 8, 1);
            // Only Context is taken here, and the dismiss action, AllowAction and SettingsAction
            // all capture it, so consent is always recorded against the Context of the composition
            // that drew the dialog.
            Context context = $composer2.y(AndroidCompositionLocals_androidKt.g());
            MobileDataConsent.Request pending = readDialogState(pending$delegate);
            // A null request emits no dialog, but the restart scope below is still registered, so
            // the function runs again when the source changes.
            if (pending != null) {
                // Lo stato della casella viene ricreato per ogni nuova richiesta
                boolean it$iv = $composer2.s0(pending.getId());
                Object value$iv = $composer2.R();
                // A new FALSE flag is stored only when s0(pending.getId()) reports a different id
                // or the slot holds the w_2.a.a() marker. A box ticked for request 7 therefore
                // shows unticked when request 8 arrives, but stays ticked across recompositions of
                // request 7.
                if (it$iv || value$iv == h1.w_2.a.a()) {
                    value$iv = d5_2.l(Boolean.FALSE, null, 2, null);
                    $composer2.F(value$iv);
                }
                r2_2 checkedState = (r2_2) value$iv;
                // Dismiss handler passed first to AppPopupDialog; it never reads checkedState.
                final class DismissAction extends o0_2 implements kf.a_2 {
                    public DismissAction() {
                        super(0);
                    }

                    public final void invoke() {
                        // Consent is recorded as false. The mask 4 with a trailing null leaves the
                        // third argument to recordConsentDefaults$default, which sets it through
                        // the mask.
                        MobileDataConsent.recordConsentDefaults$default(MobileDataConsent.INSTANCE, context, false, false, 4, null);
                    }

                    @Override
                    public Object j() {
                        invoke();
                        return y2_2.a;
                    }
                }
                // Renders the confirm button, built under the key 466973910 that also appears in
                // its trace call.
                final class ConfirmButton extends o0_2 implements kf.p_2 {
                    public ConfirmButton() {
                        super(2);
                    }

                    @h1.k_2
                    @h1.p_2(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(@mh.m_2 h1.w_2 $composer3, int $changed2) {
                        // Example: $changed2 of 2 or 6 gives 2 after the 0xb mask, so the button
                        // is not redrawn when s() also returns true; 3 gives 3 and always redraws.
                        if (($changed2 & 0xb) == 2 && $composer3.s()) {
                            $composer3.f0();
                            return;
                        }
                        if (z_2.c0()) {
                            z_2.p0(466973910, $changed2, -1, "com.example.snychmyfiles.transfers.MobileDataConsentDialog.<anonymous>.<anonymous> (MobileDataConsent.kt:95)");
                        }
                        // A new AllowAction is built on every run of this slot, but it reads
                        // checkedState only when clicked, so it sees the box as it is at the
                        // moment of the click.
                        PopupDialogKt.PopupActionButton(new AllowAction(context, checkedState), null, false, null, null, MobileDataConsentComposables.INSTANCE.getLambda$252640920$app_debug(), $composer3, 196608, 30);
                        if (z_2.c0()) {
                            z_2.o0();
                        }
                    }

                    @Override
                    public Object e0(Object obj, Object obj2) {
                        invoke((h1.w_2) obj, ((Number) obj2).intValue());
                        return y2_2.a;
                    }
                }
                // Renders the second action button under key -363679724, matching its trace id.
                final class SettingsButton extends o0_2 implements kf.p_2 {
                    public SettingsButton() {
                        super(2);
                    }

                    @h1.k_2
                    @h1.p_2(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(@mh.m_2 h1.w_2 $composer3, int $changed2) {
                        if (($changed2 & 0xb) == 2 && $composer3.s()) {
                            $composer3.f0();
                            return;
                        }
                        if (z_2.c0()) {
                            z_2.p0(-363679724, $changed2, -1, "com.example.snychmyfiles.transfers.MobileDataConsentDialog.<anonymous>.<anonymous> (MobileDataConsent.kt:96)");
                        }
                        // SettingsAction performs the same recordConsentDefaults$default call as
                        // DismissAction, so this button and dismissing the dialog record the same
                        // result.
                        PopupDialogKt.PopupActionButton(new SettingsAction(context), null, false, null, null, MobileDataConsentComposables.INSTANCE.getLambda$1078647150$app_debug(), $composer3, 196608, 30);
                        if (z_2.c0()) {
                            z_2.o0();
                        }
                    }

                    @Override
                    public Object e0(Object obj, Object obj2) {
                        invoke((h1.w_2) obj, ((Number) obj2).intValue());
                        return y2_2.a;
                    }
                }
                @s1_2("SMAP\nMobileDataConsent.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileDataConsent.kt\ncom/example/snychmyfiles/transfers/MobileDataConsentKt$MobileDataConsentDialog$1$4\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/Updater\n+ 7 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,101:1\n148#2:102\n85#3:103\n81#3,7:104\n88#3:139\n92#3:191\n78#4,6:111\n85#4,4:126\n89#4,2:136\n78#4,6:155\n85#4,4:170\n89#4,2:180\n93#4:186\n93#4:190\n368#5,9:117\n377#5:138\n36#5,2:140\n368#5,9:161\n377#5:182\n378#5,2:184\n378#5,2:188\n4032#6,6:130\n4032#6,6:174\n1225#7,6:142\n98#8:148\n95#8,6:149\n101#8:183\n105#8:187\n*S KotlinDebug\n*F\n+ 1 MobileDataConsent.kt\ncom/example/snychmyfiles/transfers/MobileDataConsentKt$MobileDataConsentDialog$1$4\n*L\n88#1:102\n88#1:103\n88#1:104,7\n88#1:139\n88#1:191\n88#1:111,6\n88#1:126,4\n88#1:136,2\n90#1:155,6\n90#1:170,4\n90#1:180,2\n90#1:186\n88#1:190\n88#1:117,9\n88#1:138\n90#1:140,2\n90#1:161,9\n90#1:182\n90#1:184,2\n88#1:188,2\n88#1:130,6\n90#1:174,6\n90#1:142,6\n90#1:148\n90#1:149,6\n90#1:183\n90#1:187\n*E\n")
                final class DialogContent extends o0_2 implements kf.p_2 {
                    public DialogContent() {
                        super(2);
                    }

                    @h1.k_2
                    @h1.p_2(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(@mh.m_2 h1.w_2 $composer3, int $changed2) {
                        if (($changed2 & 0xb) == 2 && $composer3.s()) {
                            $composer3.f0();
                            return;
                        }
                        if (z_2.c0()) {
                            z_2.p0(-1609660175, $changed2, -1, "com.example.snychmyfiles.transfers.MobileDataConsentDialog.<anonymous>.<anonymous> (MobileDataConsent.kt:87)");
                        }
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // The column's children are separated by the spacing built from 12.
                        Arrangement.HorizontalOrVertical spacedBy = arrangement.z(n3.h_2.g(12));
                        final MobileDataConsent.Request request = pending;
                        final r2_2<Boolean> mutableState = checkedState;
                        Modifier.Companion modifier = Modifier.Companion;
                        x1.c_2.a_2 alignment = x1.c_2.a;
                        // Colonna: testo dell'avviso e riga con la casella di controllo
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, alignment.u(), $composer3, 6);
                        // The column node is set up in a fixed order: Y() opens it, M(factory$iv)
                        // or D() runs depending on o(), then the measure policy, composition
                        // locals, key hash and modifier are written through the updater. The
                        // matching I() comes after the row is closed.
                        int currentCompositeKeyHash = h1.r_2.j($composer3, 0);
                        j0_2 currentCompositionLocalMap = $composer3.C();
                        Modifier materializedModifier = ComposedModifierKt.n($composer3, modifier);
                        q2.g_2.a_2 companion = q2.g_2.z0;
                        kf.a_2<q2.g_2> factory$iv = companion.a();
                        if ($composer3.u() == null) {
                            h1.r_2.n();
                        }
                        $composer3.Y();
                        if ($composer3.o()) {
                            $composer3.M(factory$iv);
                        } else {
                            $composer3.D();
                        }
                        h1.w_2 columnUpdater = d6_2.b($composer3);
                        d6_2.j(columnUpdater, measurePolicy, companion.f());
                        d6_2.j(columnUpdater, currentCompositionLocalMap, companion.h());
                        kf.p_2 block$iv = companion.b();
                        // The composite key hash is written only when o() is true or the stored
                        // R() differs from it, which avoids rewriting an unchanged value on every
                        // recomposition.
                        if (columnUpdater.o() || !m0_2.g(columnUpdater.R(), currentCompositeKeyHash)) {
                            columnUpdater.F(currentCompositeKeyHash);
                            columnUpdater.G(currentCompositeKeyHash, block$iv);
                        }
                        d6_2.j(columnUpdater, materializedModifier, companion.g());
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                        u1_2 valueAtIndex = u1_2.a;
                        // Sizes use decimal megabytes with one digit and an Italian comma. For
                        // example, 152,340,000 bytes gives 152.34 and prints as "152,3"; 40,000
                        // bytes prints as "0,0".
                        String max1Decimal = String.format(Locale.ITALY, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(request.getByteCount() / 1000000.0d)}, 1));
                        m0_2.o(max1Decimal, "format(locale, format, *args)");
                        // The size string is spliced into a fixed Italian message. The only input
                        // is request.getByteCount(), so two requests of the same size show the
                        // same text.
                        TextKt.c("Stai per inviare " + max1Decimal + " MB sulla rete cellulare (4G/5G), anzich\u00e9 sul Wi\u2011Fi. Il trasferimento consumer\u00e0 i dati della tua offerta e potrebbe comportare costi. Vuoi continuare?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131070);
                        Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null);
                        // This snapshot of the flag is taken at composition and drives the
                        // toggleable row; Checkbox reads the flag again separately below.
                        boolean areEqual = isChecked(mutableState);
                        w2.i_2 checkbox = w2.i_2.h(w2.i_2.b.b());
                        // The listener is kept in a slot and rebuilt only when s0 reports a
                        // different mutableState or the slot holds the empty marker, so
                        // recompositions reuse the same CheckedChangeListener.
                        boolean changed = $composer3.s0(mutableState);
                        Object listener$iv = $composer3.R();
                        if (changed || listener$iv == h1.w_2.a.a()) {
                            listener$iv = new CheckedChangeListener(mutableState);
                            $composer3.F(listener$iv);
                        }
                        // The whole full-width row carries the toggle, so a tap on the checkbox or
                        // on its label flips the flag; the Checkbox below is given a null change
                        // callback and only displays the value.
                        Modifier toggleable = ToggleableKt.d(fillMaxWidth$default, areEqual, false, checkbox, (kf.l_2) listener$iv, 2, null);
                        // Riga cliccabile: casella e testo "Non chiedermelo più"
                        x1.c_2.c_3 centerVertically = alignment.q();
                        // The row centres the checkbox and label vertically and goes through the
                        // same node setup steps as the column.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.p(), centerVertically, $composer3, 48);
                        int rowCompositeKeyHash = h1.r_2.j($composer3, 0);
                        j0_2 rowCompositionLocalMap = $composer3.C();
                        Modifier rowModifier = ComposedModifierKt.n($composer3, toggleable);
                        kf.a_2<q2.g_2> rowFactory$iv = companion.a();
                        if ($composer3.u() == null) {
                            h1.r_2.n();
                        }
                        $composer3.Y();
                        if ($composer3.o()) {
                            $composer3.M(rowFactory$iv);
                        } else {
                            $composer3.D();
                        }
                        h1.w_2 rowUpdater = d6_2.b($composer3);
                        d6_2.j(rowUpdater, rowMeasurePolicy, companion.f());
                        d6_2.j(rowUpdater, rowCompositionLocalMap, companion.h());
                        kf.p_2 rowBlock$iv = companion.b();
                        if (rowUpdater.o() || !m0_2.g(rowUpdater.R(), rowCompositeKeyHash)) {
                            rowUpdater.F(rowCompositeKeyHash);
                            rowUpdater.G(rowCompositeKeyHash, rowBlock$iv);
                        }
                        d6_2.j(rowUpdater, rowModifier, companion.g());
                        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                        // This reads the flag from mutableState directly rather than using
                        // areEqual, and both reads come from the same state.
                        CheckboxKt.Checkbox(isChecked(mutableState), null, null, false, null, null, $composer3, 48, 60);
                        TextKt.c("Non chiedermelo pi\u00f9", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 131070);
                        // Two I() calls pair with the two Y() calls, the row's first and then the
                        // column's; removing or reordering them breaks the nesting.
                        $composer3.I();
                        $composer3.I();
                        if (z_2.c0()) {
                            z_2.o0();
                        }
                    }

                    @Override
                    public Object e0(Object obj, Object obj2) {
                        invoke((h1.w_2) obj, ((Number) obj2).intValue());
                        return y2_2.a;
                    }
                }
                // Wires everything into AppPopupDialog: the dismiss action, the confirm and
                // second-button slots, a title lambda and the body. Each s1.c_2.b key matches the
                // id in that slot's own trace call, 466973910, -363679724 and -1609660175.
                PopupDialogKt.AppPopupDialog(new DismissAction(), (kf.p_2) s1.c_2.b($composer2, 466973910, true, new ConfirmButton()), null, (kf.p_2) s1.c_2.b($composer2, -363679724, true, new SettingsButton()), null, MobileDataConsentComposables.INSTANCE.getLambda$793382563$app_debug(), (kf.p_2) s1.c_2.b($composer2, -1609660175, true, new DialogContent()), false, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer2, 1772592, 0, 32660);
            }
            if (z_2.c0()) {
                z_2.o0();
            }
        }
        // When v() returns null there is nothing to re-run later and the function simply returns.
        h4_2 endRestartGroup = $composer2.v();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes MobileDataConsentDialog with the original $changed, so a later recomposition
        // rebuilds the dialog from the current pending request.
        final class RestartBlock extends o0_2 implements kf.p_2 {
            public RestartBlock() {
                super(2);
            }

            public final void invoke(@mh.m_2 h1.w_2 $composer3, int $changed2) {
                // $changed is ORed with 1 and passed through t3_2.b before the call; for example 0
                // becomes 1 before conversion.
                MobileDataConsentKt.MobileDataConsentDialog($composer3, t3_2.b($changed | 1));
            }

            @Override
            public Object e0(Object obj, Object obj2) {
                invoke((h1.w_2) obj, ((Number) obj2).intValue());
                return y2_2.a;
            }
        }
        endRestartGroup.a(new RestartBlock());
    }

    /**
     * Returns the wrapper's current value, which may be null when no request is pending.
     */
    public static final MobileDataConsent.Request readDialogState(s5_2<MobileDataConsent.Request> $this$readDialogState) {
        return $this$readDialogState.getValue();
    }

    /**
     * Unboxes the stored Boolean. In the shown code the flag starts as FALSE and writeFlag always
     * stores Boolean.valueOf, so it is never null here.
     */
    public static final boolean readFlag(r2_2<Boolean> $this$readFlag) {
        return $this$readFlag.getValue().booleanValue();
    }

    public static final void writeFlag(r2_2<Boolean> $this$writeFlag, boolean value) {
        $this$writeFlag.setValue(Boolean.valueOf(value));
    }

    /**
     * isChecked and setChecked are untyped wrappers over readFlag and writeFlag, used by the UI,
     * AllowAction and CheckedChangeListener so that all three touch the flag the same way.
     */
    public static final boolean isChecked(r2_2 $this$isChecked$iv) {
        return readFlag($this$isChecked$iv);
    }

    public static final void setChecked(r2_2 $this$setChecked$iv, boolean value) {
        writeFlag($this$setChecked$iv, value);
    }
}
