/*
 * Builds the phone-side recovery UI for a lost server connection from one ConnectionViewModel,
 * which every piece reads for its state and calls back into. PhoneNetworkBanner draws a card with
 * status text and two buttons while isTransferring2() is true. Its help button calls
 * showNetworkHelp(). PhoneNetworkHelp owns two QR scan launchers and can show two independent
 * dialogs: the reassociation dialog, drawn by ReassociationDialog from plain values and callbacks,
 * and the network help dialog, shown while isNetworkHelpVisible() is true. The model's
 * usesTailscale() selects between Tailscale and local-network wording and actions throughout.
 */
package app.connection;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.i18n.AppLanguageKt;
import app.theme.AppCardKt;
import app.theme.AppStyleKt;

import com.example.snychmyfiles.connection.QrScanActivity;

import e.ActivityResultRegistryKt;
import e.ManagedActivityResultLauncher;

import h1.Composable;
import h1.ComposableTarget;
import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.RecomposeScopeImplKt;
import h1.ScopeUpdateScope;
import h1.Updater;

import ke.ScanContract;
import ke.ScanIntentResult;
import ke.ScanOptions;

import kf.Function0;
import kf.Function1;
import kf.Function2;
import kf.Function3;

import lf.FunctionReferenceImpl;
import lf.Intrinsics;
import lf.Lambda;
import lf.SourceDebugExtension;

import mh.NotNull;
import mh.Nullable;

import n3.Dp;

import ne.Unit;

import q2.ComposeUiNode;

import s1.ComposableLambda;
import s1.ComposableLambdaKt;

import x1.Alignment;

@SourceDebugExtension("SMAP\nNetworkRecoveryUi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/NetworkRecoveryUiKt\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,81:1\n77#2:82\n*S KotlinDebug\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/NetworkRecoveryUiKt\n*L\n37#1:82\n*E\n")
public final class NetworkRecoveryUiKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PhoneNetworkBanner(@NotNull final ConnectionViewModel model, @Nullable Composer $composer, final int $changed) {
        Intrinsics.p(model, "model");
        Composer $composer2 = $composer.r(-353778214);
        if (ComposerKt.c0()) {
            ComposerKt.traceEventStart(-353778214, $changed, -1, "com.example.snychmyfiles.connection.PhoneNetworkBanner (NetworkRecoveryUi.kt:19)");
        }
        if (!model.isTransferring2()) {
            // Nothing to show: close the group and only register the restart
            if (ComposerKt.c0()) {
                ComposerKt.o0();
            }
            ScopeUpdateScope endRestartGroup = $composer2.v();
            if (endRestartGroup != null) {
                // Captures model and $changed from the enclosing call, so a re-run repeats it with
                // the same model; only the Composer passed to invoke and the low bit of $changed,
                // which is always set, differ.
                final class RestartHiddenBanner extends Lambda implements Function2 {
                    public RestartHiddenBanner() {
                        super(2);
                    }

                    public final void invoke(@Nullable Composer $composer, int it) {
                        NetworkRecoveryUiKt.PhoneNetworkBanner(model, $composer, RecomposeScopeImplKt.b($changed | 1));
                    }

                    /**
                     * Untyped entry point: the two arguments arrive as Object, the int is unboxed
                     * from Number, and Unit.a is returned because Function2 must produce a value;
                     * every e0 in this file follows this pattern.
                     */
                    @Override
                    public Object e0(Object p1, Object p2) {
                        invoke((Composer) p1, ((Number) p2).intValue());
                        return Unit.a;
                    }
                }
                endRestartGroup.a(new RestartHiddenBanner());
                return;
            }
        } else {
            // Body handed to AppStyleCard. It builds a column holding a title, a status line, an
            // optional transfer note and then a row with the retry and help buttons, all read
            // through the captured model (aliased as bannerModel).
            @SourceDebugExtension("SMAP\nNetworkRecoveryUi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/NetworkRecoveryUiKt$PhoneNetworkBanner$2\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/Updater\n+ 7 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 8 Row.kt\nandroidx/compose/foundation/layout/RowKt\n*L\n1#1,81:1\n148#2:82\n85#3:83\n83#3,5:84\n88#3:117\n92#3:163\n78#4,6:89\n85#4,4:104\n89#4,2:114\n78#4,6:127\n85#4,4:142\n89#4,2:152\n93#4:158\n93#4:162\n368#5,9:95\n377#5:116\n368#5,9:133\n377#5:154\n378#5,2:156\n378#5,2:160\n4032#6,6:108\n4032#6,6:146\n77#7:118\n98#8:119\n94#8,7:120\n101#8:155\n105#8:159\n*S KotlinDebug\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/NetworkRecoveryUiKt$PhoneNetworkBanner$2\n*L\n23#1:82\n23#1:83\n23#1:84,5\n23#1:117\n23#1:163\n23#1:89,6\n23#1:104,4\n23#1:114,2\n27#1:127,6\n27#1:142,4\n27#1:152,2\n27#1:158\n23#1:162\n23#1:95,9\n23#1:116\n27#1:133,9\n27#1:154\n27#1:156,2\n23#1:160,2\n23#1:108,6\n27#1:146,6\n25#1:118\n27#1:119\n27#1:120,7\n27#1:155\n27#1:159\n*E\n")
            final class BannerCardContent extends Lambda implements Function3 {
                public BannerCardContent() {
                    super(3);
                }

                @Override
                public Object U(Object p1, Object p2, Object p3) {
                    invoke((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.a;
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@NotNull ColumnScope $this$AppStyleCard, @Nullable Composer $composer, int $changed) {
                    Intrinsics.p($this$AppStyleCard, "$this$AppStyleCard");
                    // Worked check: 0x51 is 81, so $changed 16 gives 16 and, if $composer.s() is
                    // also true, f0() runs and nothing is emitted; $changed 17 gives 17, which
                    // fails the test, so the card body is drawn.
                    if (($changed & 0x51) == 16 && $composer.s()) {
                        $composer.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        // The key 419556345 is the same number used where this lambda is wrapped
                        // with ComposableLambdaKt.b for AppStyleCard, so the two stay matched.
                        ComposerKt.traceEventStart(419556345, $changed, -1, "com.example.snychmyfiles.connection.PhoneNetworkBanner.<anonymous> (NetworkRecoveryUi.kt:22)");
                    }
                    Modifier.Companion companion = Modifier.c;
                    // The value 12 goes into the column's modifier, which holds both texts and the
                    // button row; the row below is built from the plain Modifier.c, and 5 is the
                    // spacing given to ColumnKt.b.
                    Modifier paddedModifier = PaddingKt.k(companion, Dp.g(12));
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.HorizontalOrVertical spacing = arrangement.z(Dp.g(5));
                    ConnectionViewModel bannerModel = model;
                    Alignment.Companion alignment = Alignment.a;
                    // Column holding the banner texts
                    MeasurePolicy columnPolicy = ColumnKt.b(spacing, alignment.u(), $composer, 6);
                    // Setup runs in a fixed order: policy, key hash, locals and modifier are
                    // gathered, then M(columnFactory) runs when o() is true and D() otherwise, and
                    // finally policy, locals, key hash and modifier are written through the
                    // updater. The row and the help dialog's column repeat this exact sequence.
                    int columnKeyHash = ComposablesKt.j($composer, 0);
                    CompositionLocalMap columnLocals = $composer.C();
                    Modifier columnModifier = ComposedModifierKt.n($composer, paddedModifier);
                    ComposeUiNode.Companion node = ComposeUiNode.z0;
                    Function0<ComposeUiNode> columnFactory = node.a();
                    if ($composer.u() == null) {
                        ComposablesKt.n();
                    }
                    $composer.Y();
                    if ($composer.o()) {
                        $composer.M(columnFactory);
                    } else {
                        $composer.D();
                    }
                    Composer columnUpdater = Updater.b($composer);
                    Updater.j(columnUpdater, columnPolicy, node.f());
                    Updater.j(columnUpdater, columnLocals, node.h());
                    Function2 setColumnKeyHash = node.b();
                    // The key hash is written only when columnUpdater.o() is true or R() no longer
                    // equals columnKeyHash, so a pass with an unchanged hash makes no F or G
                    // calls.
                    if (columnUpdater.o() || !Intrinsics.g(columnUpdater.R(), columnKeyHash)) {
                        columnUpdater.F(columnKeyHash);
                        columnUpdater.G(columnKeyHash, setColumnKeyHash);
                    }
                    Updater.j(columnUpdater, columnModifier, node.g());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // appTextKey receives a lookup key, an Italian fallback and an English
                    // fallback; every localized string here uses this three-part call, while the
                    // fixed English hint below and the scan prompts do not.
                    String title = AppLanguageKt.appTextKey("text.c5bafbc7e2383287", "Riconnessione in corso", "Reconnecting", $composer, 438);
                    MaterialTheme theme = MaterialTheme.a;
                    int themeFlags = MaterialTheme.b;
                    TextKt.c(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            theme.c($composer, themeFlags).q(), $composer, 0, 0, 65534);
                    // English users without Tailscale get a fixed hint instead of the model's message
                    TextKt.c(Intrinsics.g($composer.y(AppLanguageKt.getLocalAppLanguage()), "en") && !bannerModel.usesTailscale()
                            ? "Connection interrupted. Keep the server open and check that both devices use the same network."
                            : bannerModel.getBannerMessage(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            theme.c($composer, themeFlags).e(), $composer, 0, 0, 65534);
                    // The status line above resolves as follows: language "en" with
                    // usesTailscale() false gives the fixed English hint; "en" with Tailscale, or
                    // any other language value, gives getBannerMessage(). The transfer note below
                    // appears only while hasActiveTransfer() is true and is bracketed by
                    // Q(-633581812) and r0(), the same bracketing this file places around every
                    // conditional.
                    $composer.Q(-633581812);
                    if (bannerModel.hasActiveTransfer()) {
                        TextKt.c(AppLanguageKt.appTextKey("text.26709c7e14bde39b",
                                "Trasferimento in corso: attendo il recupero della rete. Se non riesce, l’esito sarà mostrato nelle Attività.",
                                "Transfer active: waiting for the network to recover. If recovery fails, check Activities for the result.",
                                $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.c($composer, themeFlags).e(), $composer, 0, 0, 65534);
                    }
                    $composer.r0();
                    // Row holding the retry and help buttons
                    MeasurePolicy rowPolicy = RowKt.e(arrangement.p(), alignment.w(), $composer, 0);
                    // The row is set up in the same order as the column, with its modifier built
                    // from the plain companion rather than the padded one.
                    int rowKeyHash = ComposablesKt.j($composer, 0);
                    CompositionLocalMap rowLocals = $composer.C();
                    Modifier rowModifier = ComposedModifierKt.n($composer, companion);
                    Function0<ComposeUiNode> rowFactory = node.a();
                    if ($composer.u() == null) {
                        ComposablesKt.n();
                    }
                    $composer.Y();
                    if ($composer.o()) {
                        $composer.M(rowFactory);
                    } else {
                        $composer.D();
                    }
                    Composer rowUpdater = Updater.b($composer);
                    Updater.j(rowUpdater, rowPolicy, node.f());
                    Updater.j(rowUpdater, rowLocals, node.h());
                    Function2 setRowKeyHash = node.b();
                    if (rowUpdater.o() || !Intrinsics.g(rowUpdater.R(), rowKeyHash)) {
                        rowUpdater.F(rowKeyHash);
                        rowUpdater.G(rowKeyHash, setRowKeyHash);
                    }
                    Updater.j(rowUpdater, rowModifier, node.g());
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // Retry is enabled only while isRetrying() returns false; when tapped,
                    // RetryConnectionRef calls retryConnection() on the same model.
                    boolean retryEnabled = !bannerModel.isRetrying();
                    RetryConnectionRef retryAction = new RetryConnectionRef(bannerModel);
                    NetworkRecoveryComposables composables = NetworkRecoveryComposables.INSTANCE;
                    // Button contents come from getRetryLambda() and getNetworkHelpLambda() of
                    // NetworkRecoveryComposables.INSTANCE; this method only supplies the click
                    // actions and the retry button's enabled value.
                    ButtonKt.e(retryAction, null, retryEnabled, null, null, null, null, null, null, composables.getRetryLambda(), $composer,
                            805306368, 506);
                    // ShowNetworkHelpRef only calls showNetworkHelp(); the dialog itself is drawn
                    // by PhoneNetworkHelp while the model's isNetworkHelpVisible() returns true.
                    ButtonKt.e(new ShowNetworkHelpRef(bannerModel), null, false, null, null, null, null, null, null,
                            composables.getNetworkHelpLambda(), $composer, 805306368, 510);
                    // There are two I() calls, one for each of the two Y() calls made above: first
                    // for the row, then for the column.
                    $composer.I();
                    $composer.I();
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }
            }
            // The card gets SizeKt.h(Modifier.c, 0.0F, 1, null) as its modifier. BannerCardContent
            // is wrapped under key 419556345, the number its body passes to traceEventStart.
            AppCardKt.AppStyleCard(SizeKt.h(Modifier.c, 0.0F, 1, null), null,
                    (Function3) ComposableLambdaKt.b($composer2, 419556345, true, new BannerCardContent()), $composer2, 390, 2);
            if (ComposerKt.c0()) {
                ComposerKt.o0();
            }
            // This restart registration is the same as the one in the hidden branch, so the banner
            // can be re-run whichever branch was taken last.
            ScopeUpdateScope endRestartGroup = $composer2.v();
            if (endRestartGroup != null) {
                final class RestartBanner extends Lambda implements Function2 {
                    public RestartBanner() {
                        super(2);
                    }

                    public final void invoke(@Nullable Composer $composer, int it) {
                        NetworkRecoveryUiKt.PhoneNetworkBanner(model, $composer, RecomposeScopeImplKt.b($changed | 1));
                    }

                    @Override
                    public Object e0(Object p1, Object p2) {
                        invoke((Composer) p1, ((Number) p2).intValue());
                        return Unit.a;
                    }
                }
                endRestartGroup.a(new RestartBanner());
                return;
            }
        }
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void PhoneNetworkHelp(@NotNull final ConnectionViewModel model, @Nullable Composer $composer, final int $changed) {
        Intrinsics.p(model, "model");
        Composer $composer2 = $composer.r(-1730030299);
        if (ComposerKt.c0()) {
            ComposerKt.traceEventStart(-1730030299, $changed, -1, "com.example.snychmyfiles.connection.PhoneNetworkHelp (NetworkRecoveryUi.kt:35)");
        }
        // The context is captured by HelpActionButtons and passed to OpenTailscaleAction, which
        // uses it to look up and start the Tailscale app and to show its toast on failure.
        final Context context = $composer2.y(AndroidCompositionLocals_androidKt.g());
        @SourceDebugExtension("SMAP\nNetworkRecoveryUi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/NetworkRecoveryUiKt$PhoneNetworkHelp$scanner$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,81:1\n1#2:82\n*E\n")
        final class PairScanResult extends Lambda implements Function1 {
            public PairScanResult() {
                super(1);
            }

            public final void invoke(ScanIntentResult result) {
                String contents = result.b();
                if (contents != null) {
                    ConnectionViewModel scanModel = model;
                    scanModel.dismissNetworkHelp();
                    scanModel.pairFromQr(contents);
                }
            }

            @Override
            public Object e(Object p1) {
                invoke((ScanIntentResult) p1);
                return Unit.a;
            }
        }
        // Both launchers are obtained on every call, before any visibility check, so the scan
        // actions built below can always capture them whether or not a dialog is showing.
        final ManagedActivityResultLauncher scanner = ActivityResultRegistryKt.a(new ScanContract(), new PairScanResult(), $composer2, 8);
        // Unlike the pairing handler, this one passes result.b() to reassociateFromQr along with
        // true without checking it, so a null value also reaches the model.
        final class ReassociationScanResult extends Lambda implements Function1 {
            public ReassociationScanResult() {
                super(1);
            }

            public final void invoke(ScanIntentResult result) {
                model.reassociateFromQr(result.b(), true);
            }

            @Override
            public Object e(Object p1) {
                invoke((ScanIntentResult) p1);
                return Unit.a;
            }
        }
        final ManagedActivityResultLauncher reassociationScanner = ActivityResultRegistryKt.a(new ScanContract(),
                new ReassociationScanResult(), $composer2, 8);
        $composer2.Q(1686831967);
        // The reassociation dialog receives only getConnectionMode(), isSessionValid() and two
        // callbacks, so ReassociationDialog itself never reads the model.
        if (model.isReassociationVisible()) {
            // Bound reference to the model's dismissReassociation(); ReassociationDialog uses it
            // both as its dismissal callback and as the action of its Later button.
            final class DismissReassociationRef extends FunctionReferenceImpl implements Function0 {
                public DismissReassociationRef(Object receiver) {
                    super(0, receiver, ConnectionViewModel.class, "dismissReassociation", "dismissReassociation()V", 0);
                }

                @Override
                public Object j() {
                    callDismissReassociation();
                    return Unit.a;
                }

                public final void callDismissReassociation() {
                    ((ConnectionViewModel) this.Y).dismissReassociation();
                }
            }
            // Scan action of the reassociation dialog. When canStartScan() returns false a tap
            // does nothing and the dialog stays open. Otherwise dismissReassociation() runs first
            // and reassociationScanner is launched afterwards, so the result is handled by
            // ReassociationScanResult. The prompt string is fixed Italian and is not passed
            // through appTextKey.
            final class StartReassociationScan extends Lambda implements Function0 {
                public StartReassociationScan() {
                    super(0);
                }

                public final void invoke() {
                    if (model.canStartScan()) {
                        model.dismissReassociation();
                        reassociationScanner.b(new ScanOptions().k(QrScanActivity.class).m("QR_CODE")
                                .o("Scansiona il QR del server sul PC").i(false).n(false));
                    }
                }

                @Override
                public Object j() {
                    invoke();
                    return Unit.a;
                }
            }
            ReassociationDialog(model.getConnectionMode(), model.isSessionValid(), new DismissReassociationRef(model),
                    new StartReassociationScan(), $composer2, 0);
        }
        $composer2.r0();
        // This check is independent of the reassociation branch above, so this dialog can be
        // composed in the same pass as that one.
        if (model.isNetworkHelpVisible()) {
            // Same target as DismissNetworkHelpRef. This local copy fills the first argument of
            // AppPopupDialog, the same position where ReassociationDialog passes its onDismiss.
            final class DismissHelpRef extends FunctionReferenceImpl implements Function0 {
                public DismissHelpRef(Object receiver) {
                    super(0, receiver, ConnectionViewModel.class, "dismissNetworkHelp", "dismissNetworkHelp()V", 0);
                }

                @Override
                public Object j() {
                    callDismissNetworkHelp();
                    return Unit.a;
                }

                public final void callDismissNetworkHelp() {
                    ((ConnectionViewModel) this.Y).dismissNetworkHelp();
                }
            }
            // Confirm button: DismissAndRetryAction hides the help and then calls
            // retryConnection(), so a retry from here always closes the dialog too.
            final class HelpConfirmButton extends Lambda implements Function2 {
                public HelpConfirmButton() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.traceEventStart(-927603400, $changed, -1, "com.example.snychmyfiles.connection.PhoneNetworkHelp.<anonymous> (NetworkRecoveryUi.kt:50)");
                    }
                    AppStyleKt.PopupActionButton(new DismissAndRetryAction(model), null, false, null, null,
                            NetworkRecoveryComposables.INSTANCE.getHelpRetryLambda(), $composer, 196608, 30);
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            @SourceDebugExtension("SMAP\nNetworkRecoveryUi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/NetworkRecoveryUiKt$PhoneNetworkHelp$5\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Column.kt\nandroidx/compose/foundation/layout/ColumnKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,81:1\n148#2:82\n85#3:83\n81#3,7:84\n88#3:119\n92#3:123\n78#4,6:91\n85#4,4:106\n89#4,2:116\n93#4:122\n368#5,9:97\n377#5:118\n378#5,2:120\n4032#6,6:110\n*S KotlinDebug\n*F\n+ 1 NetworkRecoveryUi.kt\ncom/example/snychmyfiles/connection/NetworkRecoveryUiKt$PhoneNetworkHelp$5\n*L\n52#1:82\n52#1:83\n52#1:84,7\n52#1:119\n52#1:123\n52#1:91,6\n52#1:106,4\n52#1:116,2\n52#1:122\n52#1:97,9\n52#1:118\n52#1:120,2\n52#1:110,6\n*E\n")
            final class HelpActionButtons extends Lambda implements Function2 {
                public HelpActionButtons() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.traceEventStart(969376058, $changed, -1, "com.example.snychmyfiles.connection.PhoneNetworkHelp.<anonymous> (NetworkRecoveryUi.kt:51)");
                    }
                    Arrangement.HorizontalOrVertical spacing = Arrangement.a.z(Dp.g(10));
                    ConnectionViewModel helpModel = model;
                    Context appContext = context;
                    ManagedActivityResultLauncher<ScanOptions, ScanIntentResult> launcher = scanner;
                    Modifier.Companion companion = Modifier.c;
                    MeasurePolicy columnPolicy = ColumnKt.b(spacing, Alignment.a.u(), $composer, 6);
                    int keyHash = ComposablesKt.j($composer, 0);
                    CompositionLocalMap locals = $composer.C();
                    Modifier columnModifier = ComposedModifierKt.n($composer, companion);
                    ComposeUiNode.Companion node = ComposeUiNode.z0;
                    Function0<ComposeUiNode> factory = node.a();
                    if ($composer.u() == null) {
                        ComposablesKt.n();
                    }
                    $composer.Y();
                    if ($composer.o()) {
                        $composer.M(factory);
                    } else {
                        $composer.D();
                    }
                    Composer updater = Updater.b($composer);
                    Updater.j(updater, columnPolicy, node.f());
                    Updater.j(updater, locals, node.h());
                    Function2 setKeyHash = node.b();
                    if (updater.o() || !Intrinsics.g(updater.R(), keyHash)) {
                        updater.F(keyHash);
                        updater.G(keyHash, setKeyHash);
                    }
                    Updater.j(updater, columnModifier, node.g());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    $composer.Q(213925065);
                    if (helpModel.usesTailscale()) {
                        // OpenTailscaleAction dismisses the help only after startActivity returns;
                        // if the app is missing or cannot start, the dialog stays open and a toast
                        // is shown.
                        AppStyleKt.PopupActionButton(new OpenTailscaleAction(columnScope, appContext, helpModel), null, false, null, null,
                                NetworkRecoveryComposables.INSTANCE.getOpenTailscaleLambda(), $composer, 196608, 30);
                    }
                    $composer.r0();
                    $composer.Q(213925628);
                    if (!helpModel.usesTailscale()) {
                        // ScanNewQrAction receives the pairing launcher scanner, so a scan with
                        // contents ends in pairFromQr through PairScanResult, not in
                        // reassociation.
                        AppStyleKt.PopupActionButton(new ScanNewQrAction(helpModel, launcher), null, false, null, null,
                                NetworkRecoveryComposables.INSTANCE.getScanNewQrLambda(), $composer, 196608, 30);
                    }
                    $composer.r0();
                    // Close appears in both cases and only hides the help; unlike the confirm
                    // button, it never calls retryConnection().
                    AppStyleKt.PopupActionButton(new DismissNetworkHelpRef(helpModel), null, false, null, null,
                            NetworkRecoveryComposables.INSTANCE.getCloseHelpLambda(), $composer, 196608, 30);
                    // A single I() closes the one column opened here, unlike the banner, which
                    // opens two layouts.
                    $composer.I();
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            // The key and both fallbacks are chosen by usesTailscale(), and each branch opens its
            // own keyed group. r0() is called after appTextKey, so the lookup falls inside that
            // branch's group.
            final class HelpTitle extends Lambda implements Function2 {
                public HelpTitle() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.traceEventStart(-1428611780, $changed, -1, "com.example.snychmyfiles.connection.PhoneNetworkHelp.<anonymous> (NetworkRecoveryUi.kt:48)");
                    }
                    String italian;
                    String english;
                    String key;
                    if (model.usesTailscale()) {
                        $composer.Q(-607866397);
                        italian = "Controlla Tailscale";
                        english = "Check Tailscale";
                        key = "android.tailscale_recovery_title";
                    } else {
                        $composer.Q(-607866305);
                        italian = "Ripristina il collegamento";
                        english = "Restore connection";
                        key = "text.8d63fc2f905dd050";
                    }
                    String title = AppLanguageKt.appTextKey(key, italian, english, $composer, 438);
                    $composer.r0();
                    TextKt.c(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0,
                            0, 131070);
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            // Body text chosen the same way as the title. Tailscale users are told that the
            // pairing is kept and no new QR is needed, which matches the Scan new QR button being
            // hidden for them. Everyone else gets numbered Wi-Fi, server and firewall steps,
            // ending with scanning a new QR.
            final class HelpText extends Lambda implements Function2 {
                public HelpText() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.traceEventStart(-480122051, $changed, -1, "com.example.snychmyfiles.connection.PhoneNetworkHelp.<anonymous> (NetworkRecoveryUi.kt:49)");
                    }
                    String italian;
                    String english;
                    String key;
                    if (model.usesTailscale()) {
                        $composer.Q(-607866167);
                        italian = "Il PC associato non è raggiungibile. Verifica che Tailscale sia attivo e connesso sia sul telefono sia sul PC e che Synch Server sia aperto.\n\nSe Tailscale è spento sul PC, riattivalo dal computer e premi «Riprova». Puoi usare «Apri Tailscale» per controllarlo sul telefono.\n\nAl ritorno nell’app riproveremo automaticamente. L’abbinamento è conservato: non serve un nuovo QR.";
                        english = "The paired PC is unreachable. Check that Tailscale is connected on both your phone and PC, and that Synch Server is open.\n\nIf Tailscale is off on the PC, enable it on the computer and tap Retry. Use Open Tailscale to check it on your phone.\n\nWhen you return, we will retry automatically. Your pairing is preserved: no new QR is needed.";
                        key = "android.tailscale_recovery_help";
                    } else {
                        $composer.Q(-607865393);
                        italian = "Controlla questi passaggi:\n\n1. Telefono e PC sulla stessa rete Wi-Fi.\n2. Server aperto sul PC. Se hai cambiato rete, attendi il recupero oppure usa «Ripristina collegamento» sul server.\n3. Evita reti ospiti che isolano i dispositivi e verifica l’accesso alla rete privata nel firewall del PC.\n4. Se non riparte, genera un nuovo QR sul PC e scansionalo.\n\nNon serve disattivare le protezioni del computer.";
                        english = "Check these steps:\n\n1. Connect phone and PC to the same Wi-Fi.\n2. Keep the PC server open. After changing networks, wait for recovery or use Restore connection on the server.\n3. Avoid guest networks that isolate devices; check the PC firewall permission for your private network.\n4. If needed, generate a new QR on the PC and scan it.\n\nYou do not need to disable computer protection.";
                        key = "text.88a8e0841ae20c15";
                    }
                    String text = AppLanguageKt.appTextKey(key, italian, english, $composer, 438);
                    $composer.r0();
                    TextKt.c(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0,
                            0, 131070);
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            // Arguments are positional: the dismiss reference first, then the confirm button, the
            // action column, the title and the text. Each lambda is wrapped with the same key its
            // body passes to traceEventStart; the nulls, false and zeros fill the remaining
            // positions.
            AppStyleKt.AppPopupDialog(new DismissHelpRef(model), (Function2) ComposableLambdaKt.b($composer2, -927603400, true, new HelpConfirmButton()), null,
                    (Function2) ComposableLambdaKt.b($composer2, 969376058, true, new HelpActionButtons()), null,
                    (Function2) ComposableLambdaKt.b($composer2, -1428611780, true, new HelpTitle()),
                    (Function2) ComposableLambdaKt.b($composer2, -480122051, true, new HelpText()), false, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer2,
                    1772592, 0, 32660);
        }
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
        // This is reached whether or not either dialog was drawn; the registered lambda re-runs
        // this method with the same model and $changed | 1.
        ScopeUpdateScope endRestartGroup = $composer2.v();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartNetworkHelp extends Lambda implements Function2 {
            public RestartNetworkHelp() {
                super(2);
            }

            public final void invoke(@Nullable Composer $composer, int it) {
                NetworkRecoveryUiKt.PhoneNetworkHelp(model, $composer, RecomposeScopeImplKt.b($changed | 1));
            }

            @Override
            public Object e0(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.a;
            }
        }
        endRestartGroup.a(new RestartNetworkHelp());
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void ReassociationDialog(@NotNull final String connectionMode, final boolean sessionValid, @NotNull final Function0<Unit> onDismiss, @NotNull final Function0<Unit> onScan, @Nullable Composer $composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.p(connectionMode, "connectionMode");
        Intrinsics.p(onDismiss, "onDismiss");
        Intrinsics.p(onScan, "onScan");
        Composer $composer2 = $composer.r(-829596115);
        // Each parameter gets its own bits in $dirty: connectionMode 2 or 4 (mask 14),
        // sessionValid 16 or 32 (mask 112), onDismiss 128 or 256 (mask 896), onScan 1024 or 2048
        // (mask 7168). These are computed only when the caller left that mask empty in $changed;
        // otherwise the caller's bits are kept.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.s0(connectionMode) ? 4 : 2) | $changed;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer2.b(sessionValid) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= $composer2.T(onDismiss) ? 256 : 128;
        }

        if (($changed & 7168) == 0) {
            $dirty |= $composer2.T(onScan) ? 2048 : 1024;
        }

        // The body is skipped only when $dirty & 5851 equals 1170, which is 2 + 16 + 128 + 1024
        // (the lower value for every parameter), and $composer2.s() is true. If sessionValid gives
        // 32 instead, the mask leaves 1154, so the dialog is drawn. The restart lambda's $changed
        // | 1 sets the low bit, which 5851 keeps, so a restart always yields an odd value and
        // never takes the skip path.
        if (($dirty & 5851) != 1170 || !$composer2.s()) {
            if (ComposerKt.c0()) {
                ComposerKt.traceEventStart(-829596115, $dirty, -1, "com.example.snychmyfiles.connection.ReassociationDialog (NetworkRecoveryUi.kt:66)");
            }

            // A final copy of $dirty, so the button lambdas can forward the bits recorded for
            // onScan, sessionValid and onDismiss.
            final int $dirty2 = $dirty;
            // Scan QR button. It passes onScan as the action and sessionValid as the enabled
            // argument, so an invalid session changes the button's state without changing the
            // dialog's text.
            final class ScanButton extends Lambda implements Function2 {
                public ScanButton() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.traceEventStart(489485870, $changed, -1, "com.example.snychmyfiles.connection.ReassociationDialog.<anonymous> (NetworkRecoveryUi.kt:76)");
                    }
                    Function0<Unit> scanAction = onScan;
                    boolean enabled = sessionValid;
                    Function3<RowScope, Composer, Integer, Unit> content = NetworkRecoveryComposables.INSTANCE.getScanQrLambda();
                    int flags = $dirty2;
                    // flags >> 9 & 14 turns onScan's 1024 or 2048 into 2 or 4, and flags << 3 &
                    // 896 turns sessionValid's 16 or 32 into 128 or 256. This places them at the
                    // first and third positions, the same layout this method uses to read its own
                    // first and third parameters.
                    AppStyleKt.PopupActionButton(scanAction, null, enabled, null, null, content, $composer,
                            flags >> 9 & 14 | 196608 | flags << 3 & 896, 26);
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            ComposableLambda popupContent = ComposableLambdaKt.b($composer2, 489485870, true, new ScanButton());
            // The Later button calls the same onDismiss that closes the dialog; $dirty2 >> 6 & 14
            // maps onDismiss's 128 or 256 to 2 or 4 for the first position.
            final class LaterButton extends Lambda implements Function2 {
                public LaterButton() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.traceEventStart(1936066736, $changed, -1, "com.example.snychmyfiles.connection.ReassociationDialog.<anonymous> (NetworkRecoveryUi.kt:77)");
                    }
                    AppStyleKt.PopupActionButton(onDismiss, null, false, null, null, NetworkRecoveryComposables.INSTANCE.getLaterLambda(), $composer,
                            $dirty2 >> 6 & 14 | 196608, 30);
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            ComposableLambda buttonsContent = ComposableLambdaKt.b($composer2, 1936066736, true, new LaterButton());
            NetworkRecoveryComposables composables = NetworkRecoveryComposables.INSTANCE;
            final class ReassociationText extends Lambda implements Function2 {
                public ReassociationText() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer, int $changed) {
                    if (($changed & 11) == 2 && $composer.s()) {
                        $composer.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.traceEventStart(-189029261, $changed, -1, "com.example.snychmyfiles.connection.ReassociationDialog.<anonymous> (NetworkRecoveryUi.kt:71)");
                    }

                    // A mode-specific paragraph is joined with the shared explanation. Each
                    // paragraph ends in a blank line, so the two read as separate paragraphs. For
                    // example, "wifi" gives the local Wi-Fi paragraph followed by the help text;
                    // any value other than "tailscale" or "wifi" gives the unknown-type paragraph.
                    StringBuilder $this$ReassociationDialog_u24lambda_u248 = new StringBuilder();
                    String mode = connectionMode;
                    String previousText;
                    if (Intrinsics.g(mode, "tailscale")) {
                        $composer.Q(1596019911);
                        previousText = AppLanguageKt.appTextKey("android.reassociate_previous_ts", "Questo PC era associato tramite Tailscale. Usa il QR con Tailscale abilitato sul server.\n\n", "This PC used Tailscale. Use the QR with Tailscale enabled on the server.\n\n", $composer, 438);
                        $composer.r0();
                    } else if (Intrinsics.g(mode, "wifi")) {
                        $composer.Q(1596020153);
                        previousText = AppLanguageKt.appTextKey("android.reassociate_previous_wifi", "Questo PC era associato sulla rete Wi-Fi locale. Usa il QR normale del server, con telefono e PC sulla stessa rete. Per abilitare anche l’accesso fuori casa puoi scegliere il QR con Tailscale.\n\n", "This PC used local Wi-Fi. Use the regular server QR while both devices use the same network. To enable access away from home, choose the Tailscale QR instead.\n\n", $composer, 438);
                        $composer.r0();
                    } else {
                        $composer.Q(1596020585);
                        previousText = AppLanguageKt.appTextKey("android.reassociate_previous_unknown", "Il tipo di collegamento precedente non è disponibile. Scegli il QR in base a come vuoi usare il PC.\n\n", "The previous connection type is unavailable. Choose the QR for how you want to use this PC.\n\n", $composer, 438);
                        $composer.r0();
                    }

                    $this$ReassociationDialog_u24lambda_u248.append(previousText);
                    // The shared text is appended after the mode paragraph whichever branch ran,
                    // so every mode ends with the same steps and the note that folders and backup
                    // settings are kept.
                    $this$ReassociationDialog_u24lambda_u248.append(AppLanguageKt.appTextKey("android.reassociate_help", "Il PC presenta un’identità diversa da quella salvata oppure non riconosce più l’autorizzazione di questo telefono.\n\nPer usare il PC anche fuori casa:\n1. Attiva Tailscale sul telefono e sul PC.\n2. In Synch Server abilita l’accesso tramite Tailscale e mostra il nuovo QR.\n3. Premi «Scansiona QR», poi controlla il codice sul PC e autorizza il dispositivo.\n\nIl QR normale permette il collegamento sulla stessa rete Wi-Fi; il QR con Tailscale abilita anche il collegamento fuori casa.\n\nLe cartelle e le impostazioni di backup salvate sul telefono saranno mantenute per questo PC.", "The PC identity differs from the saved identity, or it no longer accepts this phone’s authorization.\n\nTo reach your PC away from home:\n1. Connect Tailscale on both your phone and PC.\n2. Enable Tailscale access in Synch Server and display a new QR.\n3. Tap Scan QR, then check the code on the PC and approve the device.\n\nThe regular QR connects over the same Wi-Fi network; the Tailscale QR also enables access away from home.\n\nFolder and backup settings saved on your phone will be kept for this PC.", $composer, 438));
                    TextKt.c($this$ReassociationDialog_u24lambda_u248.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            // Arguments in order: onDismiss, the ScanButton content, null, the LaterButton
            // content, an icon and a title from NetworkRecoveryComposables, then the text. $dirty
            // >> 6 & 14 forwards onDismiss's bits to the first position.
            AppStyleKt.AppPopupDialog(onDismiss, (Function2) popupContent, null, (Function2) buttonsContent, composables.getScanIconLambda(), composables.getReassociateTitleLambda(),
                    (Function2) ComposableLambdaKt.b($composer2, -189029261, true, new ReassociationText()), false, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer2,
                    $dirty >> 6 & 14 | 0x1b6c30, 0, 32644);
            if (ComposerKt.c0()) {
                ComposerKt.o0();
            }

        } else {
            // Skip path: nothing is drawn, but the restart registration below still runs.
            $composer2.f0();
        }

        // The restart captures all four original arguments, so a re-run draws the dialog with the
        // same mode, flag and callbacks.
        ScopeUpdateScope endRestartGroup = $composer2.v();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartReassociationDialog extends Lambda implements Function2 {
            public RestartReassociationDialog() {
                super(2);
            }

            public final void invoke(@Nullable Composer $composer, int it) {
                NetworkRecoveryUiKt.ReassociationDialog(connectionMode, sessionValid, onDismiss, onScan, $composer, RecomposeScopeImplKt.b($changed | 1));
            }

            @Override
            public Object e0(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.a;
            }
        }
        endRestartGroup.a(new RestartReassociationDialog());
    }
}
