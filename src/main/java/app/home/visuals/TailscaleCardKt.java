/*
 * Draws a full-width card for optional away-from-home access through Tailscale, plus a setup-guide
 * dialog that the card can open. On each composition, TailscaleCard scans the view model's
 * remembered PCs for the first whose fingerprint value equals getRemoteFolder(). It then derives
 * one flag: whether that PC has a non-blank Tailscale host. That flag picks the main button's
 * label and decides whether the check and disable buttons appear. A remembered
 * MutableState<Boolean>, read through isGuideShown and written through setEnabled, is the only
 * state the card and dialog share. The card's button sets it true, and every dialog action sets it
 * false.
 */
package app.home.visuals;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.connection.ConnectionViewModel;
import app.i18n.AppLanguageKt;
import app.evrovia.RememberedPc;
import app.theme.AppStyleKt;
import app.theme.PopupDialogKt;

import d3.FontWeight;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;
import h1.ComposablesKt;
import h1.CompositionLocalMap;
import h1.MutableState;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.SnapshotStateKt;
import h1.Updater;

import java.util.Iterator;

import kf.Function0;
import kf.Function2;
import kf.Function3;

import lf.Intrinsics;
import lf.SourceDebugExtension;

import mh.NotNull;
import mh.Nullable;

import n3.Dp;
import n3.TextUnitKt;

import ne.Unit;

import q2.ComposeUiNode;

import s1.ComposableLambdaKt;

import x1.Alignment;

import zf.StringsKt;

@SourceDebugExtension({"SMAP\nTailscaleCard.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TailscaleCard.kt\ncom/example/snychmyfiles/home/view/TailscaleCardKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 5 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 6 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,48:1\n77#2:49\n25#3:50\n36#3,2:59\n1225#4,6:51\n1225#4,6:61\n288#5,2:57\n81#6:67\n107#6,2:68\n*S KotlinDebug\n*F\n+ 1 TailscaleCard.kt\ncom/example/snychmyfiles/home/view/TailscaleCardKt\n*L\n22#1:49\n23#1:50\n40#1:59,2\n23#1:51,6\n40#1:61,6\n24#1:57,2\n23#1:67\n23#1:68,2\n*E\n"})
public final class TailscaleCardKt {
    // Composes the card and, while the guide flag is true, the dialog. onScan runs only from the
    // dialog's scan button, after the flag is cleared. The trailing int carries the caller's
    // change flags; the restart lambda at the end passes them back when this scope recomposes
    // alone.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void TailscaleCard(@NotNull final ConnectionViewModel viewModel, @NotNull final Function0<Unit> onScan, @Nullable Composer composer, final int i) {
        // Holds the search result: the matching PC, or null when nothing matches.
        RememberedPc rememberedPc;
        Intrinsics.checkNotNullParameter(viewModel, "model");
        Intrinsics.checkNotNullParameter(onScan, "onScan");
        // Opens the restart group that endRestartGroup closes below. Every remembered slot read in
        // this method belongs to this group, so reads and writes must keep the same order on every
        // composition.
        Composer startRestartGroup = composer.startRestartGroup(-2043123817);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2043123817, i, -1, "com.example.snychmyfiles.home.view.TailscaleCard (TailscaleCard.kt:20)");
        }
        // The Context comes from the composition local and is captured for the dialog's download
        // button, which starts an activity with it.
        final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.g());
        // Whether the setup guide dialog is open
        Object rememberedValue = startRestartGroup.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The slot is empty only on first composition, so the MutableState is created once. Later
        // passes get the same instance back, so the dialog's open or closed state survives
        // recomposition.
        if (rememberedValue == companion.getEmpty()) {
            Boolean bool = Boolean.FALSE;
            // Starts closed (false), with the state policy left at its default.
            rememberedValue = SnapshotStateKt.mutableStateOf$default(bool, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        final MutableState<Boolean> mutableState = (MutableState<Boolean>) rememberedValue;
        // First remembered PC whose fingerprint matches the model's current one
        Iterator<RememberedPc> it = viewModel.getDevices().iterator();
        // Linear search that stops at the first match. It is not remembered, so it reruns on every
        // composition. An empty device list, or no equal value, leaves rememberedPc null.
        // Intrinsics.areEqual treats two nulls as equal, so a null fingerprint matches when
        // getRemoteFolder() is also null.
        while (true) {
            if (!it.hasNext()) {
                rememberedPc = null;
                break;
            } else {
                rememberedPc = it.next();
                if (Intrinsics.areEqual(rememberedPc.getFingerprintValue(), viewModel.getRemoteFolder())) {
                    break;
                }
            }
        }
        final RememberedPc rememberedPc2 = rememberedPc;
        // Safe-call chain: with no matching PC, the host is null rather than an exception.
        String tailscaleHost = rememberedPc2 != null ? rememberedPc2.getTailscaleHostValue() : null;
        // True only for a matching PC with a non-blank host. For example, no match, a null host,
        // "" or "   " all give false, while "pc.tailnet" gives true.
        final boolean z = !(tailscaleHost == null || StringsKt.isBlank(tailscaleHost));
        // Card body: a padded column holding text rows, optional status rows, the main action
        // button and, when a host is saved, two more buttons. The lambda captures the values
        // computed above.
        AppStyleKt.AppStyleCard(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -1269789258, true, new Function3() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(@NotNull ColumnScope AppStyleCard, @Nullable Composer composer2, int i3) {
                Intrinsics.checkNotNullParameter(AppStyleCard, "$this$AppStyleCard");
                // When the change flags show nothing new and the composer is skipping, the whole
                // body is skipped and the previous UI is kept.
                if ((i3 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1269789258, i3, -1, "com.example.snychmyfiles.home.view.TailscaleCard.<anonymous> (TailscaleCard.kt:26)");
                }
                // 18dp padding on all sides, and a fixed 10dp gap between each child of the
                // column.
                Modifier padding = PaddingKt.k(Modifier.Companion, Dp.g(18));
                Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.z(Dp.g(10));
                // Copies of the outer values for use inside this lambda. The PC copy is only
                // dereferenced behind z2.
                boolean z2 = z;
                RememberedPc rememberedPc3 = rememberedPc2;
                final ConnectionViewModel connectionViewModel = viewModel;
                final MutableState<Boolean> mutableState3 = mutableState;
                // Inline Column layout node
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer2, 6);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, padding);
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion2.getConstructor();
                // Emitting a UI node needs an applier. Without one, the library's invalidApplier
                // reports the error before any node is touched.
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(constructor);
                } else {
                    composer2.useNode();
                }
                Composer updater = Updater.b(composer2);
                Updater.j(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
                Updater.j(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged node is not updated again.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                Updater.j(updater, materializedModifier, companion2.getSetModifier());
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // Heading at 17sp with the weight from FontWeight.Companion.o(). appTextKey
                // receives an Italian and an English text and returns the one used for display.
                String appTextKey = AppLanguageKt.appTextKey("text.c2a7edc4221fa88b", "Accesso fuori casa · Avanzato", "Away from home · Advanced", composer2, 438);
                FontWeight fontWeight = FontWeight.Companion.o();
                // The second text is the optional-use note at 13sp. Both texts use the same
                // display path as the heading.
                TextKt.c(appTextKey, null, 0L, TextUnitKt.m(17), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                TextKt.c(AppLanguageKt.appTextKey("text.8ce1ac6fef863dd1", "Opzionale. Usa il tuo account Tailscale sul telefono e sul computer. Sulla rete locale non serve.", "Optional. Use your own Tailscale account on your phone and computer. Local connections do not need it.", composer2, 438), null, 0L, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                // Each conditional row sits in its own replace group. When a condition flips, only
                // that group is inserted or removed, and the remembered slots after it stay
                // aligned.
                composer2.startReplaceGroup(-1676338027);
                if (z2) {
                    String savedFor = AppLanguageKt.appTextKey("text.2252e80e346b1bc8", "Indirizzo Tailscale salvato per ", "Tailscale address saved for ", composer2, 438);
                    // Cannot fail here: z2 is true only when the search found a PC, so
                    // rememberedPc3 is non-null.
                    Intrinsics.checkNotNull(rememberedPc3);
                    // Saved-address line: the localized prefix followed directly by the PC's
                    // label, with no separator added.
                    TextKt.c(savedFor + rememberedPc3.getLabelValue(), null, 0L, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                }
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(-1676337866);
                // Shown only when the folder label is non-blank. It is localized against the
                // current language state read from the composition local.
                if (!StringsKt.isBlank(connectionViewModel.getFolderLabel())) {
                    TextKt.c(AppLanguageKt.localizedAppMessage(connectionViewModel.getFolderLabel(), composer2.consume(AppLanguageKt.getLanguageState()), composer2, 0), null, 0L, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                }
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(-1676337718);
                // The progress indicator appears while isRemoteReady() is true. The same value
                // disables both buttons further down.
                if (connectionViewModel.isRemoteReady()) {
                    ProgressIndicatorKt.f(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0L, 0L, 0, composer2, 6, 14);
                }
                composer2.endReplaceGroup();
                // Keeps one click lambda across compositions and rebuilds it only when the state
                // instance changes. Pressing it sets the guide flag true, which makes the outer
                // function compose the dialog on its next pass.
                boolean changed = composer2.changed(mutableState3);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new Function0() {
                        @Override
                        public Object invoke() {
                            TailscaleCardKt.setEnabled(mutableState3, true);
                            return Unit.INSTANCE;
                        }
                    };
                    composer2.updateRememberedValue(rememberedValue3);
                }
                // Captured so both the button label and the host-only buttons below see the same
                // value for this pass.
                final boolean z3 = z2;
                // The main button is enabled only while isSessionActive() is true. Its label
                // lambda is a separate composable lambda with its own skip check.
                AppStyleKt.AppActionButton((Function0) rememberedValue3, null, connectionViewModel.isSessionActive(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, 656614713, true, new Function3() {
                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }

                    @Composable
                    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                    public final void invoke(@NotNull RowScope AppActionButton, @Nullable Composer composer3, int i4) {
                        Intrinsics.checkNotNullParameter(AppActionButton, "$this$AppActionButton");
                        if ((i4 & 81) == 16 && composer3.getSkipping()) {
                            composer3.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(656614713, i4, -1, "com.example.snychmyfiles.home.view.TailscaleCard.<anonymous>.<anonymous>.<anonymous> (TailscaleCard.kt:32)");
                        }
                        // Label choice follows z3. With a saved host it offers to show the guide
                        // again; without one it offers first-time setup. Either way the press
                        // opens the same dialog.
                        TextKt.c(AppLanguageKt.appText(z3 ? "Mostra la guida" : "Configura accesso fuori casa", z3 ? "Show guide" : "Set up remote access", composer3, 0), null, 0L, TextUnitKt.m(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131062);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }), composer2, 805306368, 506);
                composer2.startReplaceGroup(900638192);
                // The check and disable buttons exist only for a PC with a saved Tailscale host.
                // With no match they are absent, not just disabled.
                if (z3) {
                    // Not remembered, so a new lambda is built on every composition. It forwards
                    // straight to verifyTailscale() on the view model.
                    Function0 verifyTailscale = new Function0() {
                        @Override
                        public Object invoke() {
                            connectionViewModel.verifyTailscale();
                            return Unit.INSTANCE;
                        }
                    };
                    // The local named isRemoteReady holds "authorized and not isRemoteReady()".
                    // For example, authorized=true and isRemoteReady()=false enables both buttons.
                    // Authorized=true with isRemoteReady()=true disables both, and the progress
                    // bar shows in that case.
                    boolean isRemoteReady = connectionViewModel.isAuthorized() && !connectionViewModel.isRemoteReady();
                    TailscaleCardSingletons tailscaleCardSingletons = TailscaleCardSingletons.INSTANCE;
                    // The button text comes from TailscaleCardSingletons instead of being built
                    // here.
                    ButtonKt.d(verifyTailscale, null, isRemoteReady, null, null, null, null, null, null, tailscaleCardSingletons.getCheckConnectionText(), composer2, 805306368, 506);
                    // The second button calls disableTailscale() and uses the same enabling
                    // condition as the check button.
                    ButtonKt.e(new Function0() {
                        @Override
                        public Object invoke() {
                            connectionViewModel.disableTailscale();
                            return Unit.INSTANCE;
                        }
                    }, null, connectionViewModel.isAuthorized() && !connectionViewModel.isRemoteReady(), null, null, null, null, null, null, tailscaleCardSingletons.getDisableForPcText(), composer2, 805306368, 506);
                }
                // Closing the replace group, then endNode, ends the column started by
                // startReusableNode above.
                composer2.endReplaceGroup();
                composer2.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }), startRestartGroup, 390, 2);
        // The dialog is part of the composition only while the flag is true. Clearing the flag
        // removes it on the next recomposition.
        if (isGuideShown(mutableState)) {
            // The dialog's dismiss callback, remembered against the state instance, only clears
            // the flag.
            boolean changed = startRestartGroup.changed(mutableState);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new Function0() {
                    @Override
                    public Object invoke() {
                        TailscaleCardKt.setEnabled(mutableState, false);
                        return Unit.INSTANCE;
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // Confirm slot. The scan button first sets the flag false and then invokes onScan, so
            // the caller's scan flow starts with the guide already marked closed.
            Function2 rememberComposableLambda = (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -1218487757, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer composer2, int i3) {
                    if ((i3 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1218487757, i3, -1, "com.example.snychmyfiles.home.view.TailscaleCard.<anonymous> (TailscaleCard.kt:45)");
                    }
                    final MutableState<Boolean> mutableState3 = mutableState;
                    final Function0<Unit> function0 = onScan;
                    // A bitwise OR instead of the short-circuit form, so both changed() calls
                    // always run. Each one reads its own slot, and skipping one would shift later
                    // slot reads. The lambda is rebuilt if either the state or onScan changes.
                    boolean changed2 = composer2.changed(mutableState3) | composer2.changed(function0);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new Function0() {
                            @Override
                            public Object invoke() {
                                TailscaleCardKt.setEnabled(mutableState3, false);
                                function0.invoke();
                                return Unit.INSTANCE;
                            }
                        };
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    // The scan button is enabled under the same isSessionActive() condition as the
                    // card's main button. Its text comes from TailscaleCardSingletons.
                    PopupDialogKt.PopupActionButton((Function0) rememberedValue4, null, viewModel.isSessionActive(), null, null, TailscaleCardSingletons.INSTANCE.getScanQrButton(), composer2, 196608, 26);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            });
            // Second button slot: a close action that only clears the flag, remembered against the
            // state instance.
            Function2 rememberComposableLambda2 = (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 678491701, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer composer2, int i3) {
                    if ((i3 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(678491701, i3, -1, "com.example.snychmyfiles.home.view.TailscaleCard.<anonymous> (TailscaleCard.kt:45)");
                    }
                    final MutableState<Boolean> mutableState3 = mutableState;
                    boolean changed2 = composer2.changed(mutableState3);
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed2 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new Function0() {
                            @Override
                            public Object invoke() {
                                TailscaleCardKt.setEnabled(mutableState3, false);
                                return Unit.INSTANCE;
                            }
                        };
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    PopupDialogKt.PopupActionButton((Function0) rememberedValue5, null, false, null, null, TailscaleCardSingletons.INSTANCE.getCloseButton(), composer2, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            });
            // Dialog body: a column with 12dp gaps holding the numbered setup steps at 14sp, the
            // notes on the external service at 12sp, and a button that opens the download page.
            Function2 rememberComposableLambda3 = (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -771006408, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer composer2, int i3) {
                    if ((i3 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-771006408, i3, -1, "com.example.snychmyfiles.home.view.TailscaleCard.<anonymous> (TailscaleCard.kt:40)");
                    }
                    Arrangement.HorizontalOrVertical spacedBy = Arrangement.INSTANCE.z(Dp.g(12));
                    final Context context3 = context;
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Inline Column layout node
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Companion.getStart(), composer2, 6);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, companion2);
                    ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = uiNodeCompanion.getConstructor();
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = Updater.b(composer2);
                    Updater.j(updater, columnMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
                    Updater.j(updater, currentCompositionLocalMap, uiNodeCompanion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = uiNodeCompanion.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.j(updater, materializedModifier, uiNodeCompanion.getSetModifier());
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    // The steps are a single text whose items are separated by blank lines inside
                    // the string, not by separate rows.
                    TextKt.c(AppLanguageKt.appTextKey("text.3c7c5ed49acb8c9d", "1. Installa Tailscale sul PC e sul telefono.\n\n2. Accedi con lo stesso account e attiva Tailscale sui due dispositivi. Sul telefono accetta la richiesta VPN.\n\n3. Nel server SynchMyFiles apri Dispositivi → Accesso fuori casa, abilita Tailscale e genera il QR dedicato.\n\n4. Scansiona quel QR qui e autorizza il collegamento sul PC. Il PC viene ricordato anche per gli usi successivi.", "1. Install Tailscale on your PC and phone.\n\n2. Sign in with the same account and turn Tailscale on on both devices. Accept the phone’s VPN prompt.\n\n3. In SynchMyFiles Server open Devices → Away from home, enable Tailscale and generate its QR.\n\n4. Scan that QR here and approve the connection on your PC. Your PC will be remembered.", composer2, 438), null, 0L, TextUnitKt.m(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                    TextKt.c(AppLanguageKt.appTextKey("text.a6df3574c99a464a", "Tailscale è un servizio esterno: SynchMyFiles non gestisce il tuo account. Il PC deve restare acceso con il server aperto. Un’altra VPN può impedire il collegamento. I collegamenti possono essere diretti oppure passare dai relay cifrati di Tailscale.", "Tailscale is an external service: SynchMyFiles does not manage your account. Keep the PC and server running. Another VPN can prevent connection. Connections may be direct or use Tailscale’s encrypted relays.", composer2, 438), null, 0L, TextUnitKt.m(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                    // Opens the download page with an ACTION_VIEW intent through the captured
                    // Context. If no installed activity can handle the URI, Android's
                    // startActivity throws ActivityNotFoundException, and nothing here catches it.
                    PopupDialogKt.PopupActionButton(new Function0() {
                        @Override
                        public Object invoke() {
                            context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://tailscale.com/download/android")));
                            return Unit.INSTANCE;
                        }
                    }, null, false, null, null, TailscaleCardSingletons.INSTANCE.getOpenDownloadButton(), composer2, 196608, 30);
                    composer2.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            });
            // Assembles the dialog from the pieces above: the remembered dismiss lambda, the scan
            // button, the close button, the text from getDismissButton(), and the guide column as
            // content.
            PopupDialogKt.AppPopupDialog((Function0) rememberedValue3, rememberComposableLambda, null, rememberComposableLambda2, null, TailscaleCardSingletons.INSTANCE.getDismissButton(), rememberComposableLambda3, false, null, 0L, 0L, 0L, 0L, 0.0f, null, startRestartGroup, 1772592, 0, 32660);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it. In that
        // case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda recomposes this card alone with the same view model and callback. It
        // passes the original flags with the low bit set, through updateChangedFlags.
        endRestartGroup.updateScope(new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            // Runs only when this scope is invalidated, for example after the guide flag changes.
            public final void invoke(@Nullable Composer composer2, int i3) {
                TailscaleCardKt.TailscaleCard(viewModel, onScan, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        });
    }

    // Reads the flag. Because the read happens during composition, the enclosing scope subscribes
    // to the state, and a later write schedules recomposition.
    public static final boolean isGuideShown(MutableState<Boolean> isEnabledState$delegate) {
        return isEnabledState$delegate.getValue().booleanValue();
    }

    // Writes the flag. It has an effect only when the value differs from the current one.
    public static final void setGuideShown(MutableState<Boolean> isEnabledState$delegate, boolean z) {
        isEnabledState$delegate.setValue(Boolean.valueOf(z));
    }

    // Every button callback in this card goes through this method. It forwards unchanged to
    // setGuideShown.
    public static final void setEnabled(MutableState mutableState, boolean z) {
        setGuideShown(mutableState, z);
    }
}
