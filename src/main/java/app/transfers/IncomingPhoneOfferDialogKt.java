/*
 * Shows a confirmation dialog for a file offer coming from a phone, read from
 * ConnectionViewModel.getIncomingPhoneOffer, and draws nothing when there is no offer. The nested
 * callbacks share three pieces of state, each keyed on the offer id: the destination URI seeded
 * from PhoneReceiveDestination, an error flag, and a flag marking that the picker was opened from
 * the accept button. If a destination is set, accepting calls acceptPhoneOffer at once. If not,
 * the folder picker runs first and OnDestinationPicked saves the folder and completes the
 * acceptance. Dismissing and declining both call declinePhoneOffer.
 */
package app.transfers;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import activity.ActivityResultRegistryKt;
import activity.ManagedActivityResultLauncher;

import alignment.Alignment;

import annotations.NotNull;
import annotations.Nullable;

import app.connection.ConnectionViewModel;
import app.i18n.AppLanguageKt;
import app.theme.PopupDialogKt;

import collections.CollectionsKt;

import com.example.snychmyfiles.ResourceIds.StringIds;

import contract.ActivityResultContracts;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import jvm.Intrinsics;
import jvm.Lambda;

import node.ComposeUiNode;

import runtime.Composable;
import runtime.ComposableTarget;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotStateKt;
import runtime.Updater;

import runtimeinternal.ComposableLambdaKt;

import saveable.RememberSaveableKt;

import stdlib.Result;
import stdlib.ResultKt;
import stdlib.Unit;

import text.StringsKt;

import unit.Dp;

public final class IncomingPhoneOfferDialogKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void IncomingPhoneOfferDialog(@NotNull final ConnectionViewModel model, @Nullable Composer $composer, final int $changed) {
        Intrinsics.p(model, "model");
        Composer $composer2 = $composer.r(332987323);
        if (ComposerKt.c0()) {
            ComposerKt.p0(332987323, $changed, -1, "com.example.snychmyfiles.transfers.IncomingPhoneOfferDialog (IncomingPhoneOfferDialog.kt:17)");
        }
        // The Context comes from the composition and is captured by the picker callback and the
        // destination label, which both need it for PhoneReceiveDestination saves and lookups.
        final Context context = $composer2.y(AndroidCompositionLocals_androidKt.g());
        final PhoneOffer offer = model.getIncomingPhoneOffer();
        // With no offer nothing is drawn, and only a restart lambda is registered so that this
        // function can run again with the same model.
        if (offer == null) {
            if (ComposerKt.c0()) {
                ComposerKt.o0();
            }
            ScopeUpdateScope $composer3 = $composer2.v();
            if ($composer3 != null) {
                // Re-invokes IncomingPhoneOfferDialog with the captured model and $changed | 1;
                // the force argument is not used.
                final class RecomposeWithoutOffer extends Lambda implements Function2 {
                    RecomposeWithoutOffer() {
                        super(2);
                    }

                    public final void invoke(@Nullable Composer composer, int force) {
                        IncomingPhoneOfferDialog(model, composer, RecomposeScopeImplKt.b($changed | 1));
                    }

                    @Override
                    public Object e0(Object composer, Object force) {
                        invoke((Composer) composer, ((Number) force).intValue());
                        return Unit.a;
                    }
                }
                $composer3.a(new RecomposeWithoutOffer());
                return;
            }
        } else {
            // The destination state is rebuilt when the s0 check on the offer id reports a change
            // or nothing usable is remembered. Each new offer therefore starts from the URI last
            // stored by PhoneReceiveDestination, not from an earlier offer's pick.
            boolean uriKeyChanged = $composer2.s0(offer.getId());
            Object rememberedUri = $composer2.R();
            if (uriKeyChanged || rememberedUri == Composer.a.a()) {
                rememberedUri = SnapshotStateKt.l(PhoneReceiveDestination.INSTANCE.getSavedUri(context), null, 2, null);
                $composer2.F(rememberedUri);
            }
            final MutableState<String> uriState = (MutableState<String>) rememberedUri;
            // The error flag is keyed the same way and starts false, so a failed folder save for
            // one offer never shows its error on the next.
            boolean errorKeyChanged = $composer2.s0(offer.getId());
            Object rememberedError = $composer2.R();
            if (errorKeyChanged || rememberedError == Composer.a.a()) {
                rememberedError = SnapshotStateKt.l(Boolean.FALSE, null, 2, null);
                $composer2.F(rememberedError);
            }
            final MutableState<Boolean> errorShown = (MutableState<Boolean>) rememberedError;
            // The pending flag goes through RememberSaveableKt, with the offer id as its key and
            // FalseStateFactory as its initializer, so it also starts false for every offer.
            final MutableState<Boolean> pickingPending = RememberSaveableKt.e(new Object[]{offer.getId()}, null, null, FalseStateFactory.INSTANCE, $composer2, 3080, 6);

            // Persists the picked destination and, if the user was waiting on the picker, accepts the offer.
            final class OnDestinationPicked extends Lambda implements Function1 {
                OnDestinationPicked() {
                    super(1);
                }

                /**
                 * A null uri skips saving entirely and leaves the destination and the error flag
                 * as they were.
                 */
                public final void invoke(@Nullable Uri uri) {
                    if (uri != null) {
                        Object result;
                        // Any Throwable from saveUri is caught into result, so this callback
                        // itself never throws.
                        try {
                            Result.Companion companion = Result.Y;
                            PhoneReceiveDestination.INSTANCE.saveUri(context, uri);
                            result = Result.b(Unit.a);
                        } catch (Throwable th) {
                            Result.Companion companion = Result.Y;
                            result = Result.b(ResultKt.a(th));
                        }
                        // The new URI is put in state and the error cleared only on the Result.j
                        // path. Acceptance then uses the freshly set destination, not the old one.
                        if (Result.j(result)) {
                            String strUri = uri.toString();
                            Intrinsics.o(strUri, "toString(...)");
                            setDestinationUri(uriState, strUri);
                            setErrorShown(errorShown, false);
                            // Worked case: the user taps accept with no destination, ConfirmAction
                            // sets pending to true, the pick arrives here and the offer is
                            // accepted. A pick made through the choose-destination button leaves
                            // pending false, so the folder is saved but acceptPhoneOffer is not
                            // called.
                            if (isPickingPending(pickingPending)) {
                                model.acceptPhoneOffer(offer.getId(), getDestinationUri(uriState));
                            }
                        }
                        // A captured failure shows the error text, while uriState keeps the
                        // previous destination.
                        if (Result.e(result) != null) {
                            setErrorShown(errorShown, true);
                        }
                    }
                    // Pending is cleared on every outcome, including a null uri or a failed save,
                    // so a later pick from the choose-destination button cannot accept the offer
                    // by accident.
                    setPickingPending(pickingPending, false);
                }

                @Override
                public Object e(Object uri) {
                    invoke((Uri) uri);
                    return Unit.a;
                }
            }
            // Results from the OpenDocumentTree contract go to OnDestinationPicked. The accept
            // button and the choose-destination button share this one launcher.
            final ManagedActivityResultLauncher<Uri, Uri> launcher = ActivityResultRegistryKt.a(new ActivityResultContracts.OpenDocumentTree(), new OnDestinationPicked(), $composer2, 8);

            // Dismissing the dialog declines the offer, with the same effect as the decline
            // button.
            final class DismissOffer extends Lambda implements Function0 {
                DismissOffer() {
                    super(0);
                }

                public final void invoke() {
                    model.declinePhoneOffer(offer.getId());
                }

                @Override
                public Object j() {
                    invoke();
                    return Unit.a;
                }
            }

            final class ConfirmButton extends Lambda implements Function2 {
                ConfirmButton() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer4, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer4.s()) {
                        $composer4.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.p0(-2076263364, $changed2, -1, "com.example.snychmyfiles.transfers.IncomingPhoneOfferDialog.<anonymous> (IncomingPhoneOfferDialog.kt:43)");
                    }

                    // Without a destination the picker is opened first; the offer is accepted once a folder is chosen.
                    final class ConfirmAction extends Lambda implements Function0 {
                        ConfirmAction() {
                            super(0);
                        }

                        public final void invoke() {
                            // The O3 check on the current destination decides which path runs.
                            // Pending is set before launcher.b is called so that
                            // OnDestinationPicked sees it as true and finishes the acceptance.
                            if (StringsKt.O3(getDestinationUri(uriState))) {
                                setPickingPending(pickingPending, true);
                                launcher.b(null);
                                return;
                            }
                            // When a destination is present, the offer is accepted directly with
                            // that URI and the picker is not reopened.
                            model.acceptPhoneOffer(offer.getId(), getDestinationUri(uriState));
                        }

                        @Override
                        public Object j() {
                            invoke();
                            return Unit.a;
                        }
                    }
                    // The button content comes from
                    // IncomingPhoneOfferDialogComposables.acceptButtonContent; only the action
                    // differs from the decline button.
                    PopupDialogKt.PopupActionButton(new ConfirmAction(), null, false, null, null, IncomingPhoneOfferDialogComposables.INSTANCE.acceptButtonContent(), $composer4, 196608, 30);
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }

            final class DeclineButton extends Lambda implements Function2 {
                DeclineButton() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer4, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer4.s()) {
                        $composer4.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.p0(-145137730, $changed2, -1, "com.example.snychmyfiles.transfers.IncomingPhoneOfferDialog.<anonymous> (IncomingPhoneOfferDialog.kt:47)");
                    }

                    final class DeclineAction extends Lambda implements Function0 {
                        DeclineAction() {
                            super(0);
                        }

                        public final void invoke() {
                            model.declinePhoneOffer(offer.getId());
                        }

                        @Override
                        public Object j() {
                            invoke();
                            return Unit.a;
                        }
                    }
                    PopupDialogKt.PopupActionButton(new DeclineAction(), null, false, null, null, IncomingPhoneOfferDialogComposables.INSTANCE.declineButtonContent(), $composer4, 196608, 30);
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }

            final class DialogText extends Lambda implements Function2 {
                DialogText() {
                    super(2);
                }

                @Composable
                @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
                public final void invoke(@Nullable Composer $composer4, int $changed2) {
                    if (($changed2 & 11) == 2 && $composer4.s()) {
                        $composer4.f0();
                        return;
                    }
                    if (ComposerKt.c0()) {
                        ComposerKt.p0(-1543416575, $changed2, -1, "com.example.snychmyfiles.transfers.IncomingPhoneOfferDialog.<anonymous> (IncomingPhoneOfferDialog.kt:36)");
                    }
                    // The body is a column built with an 8 dp Arrangement. It holds, in order, the
                    // message, the file list, the destination label, the choose button and the
                    // optional error text.
                    Arrangement.HorizontalOrVertical dp = Arrangement.a.z(Dp.g(8));
                    Modifier.Companion companion = Modifier.c;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.b(dp, Alignment.a.u(), $composer4, 6);
                    int compositeKeyHash = ComposablesKt.j($composer4, 0);
                    CompositionLocalMap localMap = $composer4.C();
                    Modifier materializedModifier = ComposedModifierKt.n($composer4, companion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.z0;
                    Function0<ComposeUiNode> factory = nodeCompanion.a();
                    if ($composer4.u() == null) {
                        ComposablesKt.n();
                    }
                    $composer4.Y();
                    if ($composer4.o()) {
                        $composer4.M(factory);
                    } else {
                        $composer4.D();
                    }
                    Composer nodeComposer = Updater.b($composer4);
                    Updater.j(nodeComposer, columnMeasurePolicy, nodeCompanion.f());
                    Updater.j(nodeComposer, localMap, nodeCompanion.h());
                    Function2 setCompositeKeyHash = nodeCompanion.b();
                    if (nodeComposer.o() || !Intrinsics.g(nodeComposer.R(), compositeKeyHash)) {
                        nodeComposer.F(compositeKeyHash);
                        nodeComposer.G(compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.j(nodeComposer, materializedModifier, nodeCompanion.g());
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // The message takes three arguments in order: the sender name, the number of
                    // offered files, and the total size formatted by
                    // TransferProgressCardKt.formatBytes. For example, an offer of 3 files passes
                    // 3 as the second argument.
                    TextKt.c(AppLanguageKt.appString(StringIds.incoming_phone_offer_message, new Object[]{offer.getSenderName(), offer.getFiles().size(), TransferProgressCardKt.formatBytes(offer.getTotalBytes())}, $composer4, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131070);
                    // The file list text is built by CollectionsKt.r3 from the offer's files, with
                    // a newline separator and OfferItemFormatter supplying each file's display
                    // name.
                    TextKt.c(CollectionsKt.r3(offer.getFiles(), "\n", null, null, 0, null, OfferItemFormatter.INSTANCE, 30, null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131070);
                    int i = StringIds.receive_destination_label;
                    $composer4.Q(1643728702);
                    // If the destination fails the O3 check, the not-set string is used. Otherwise
                    // PhoneReceiveDestination turns the stored URI string into a display name, and
                    // that value is inserted into the destination label.
                    String appString = StringsKt.O3(getDestinationUri(uriState))
                            ? AppLanguageKt.appString(StringIds.receive_destination_not_set, new Object[0], $composer4, 64)
                            : PhoneReceiveDestination.INSTANCE.getDisplayName(context, getDestinationUri(uriState));
                    $composer4.r0();
                    TextKt.c(AppLanguageKt.appString(i, new Object[]{appString}, $composer4, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131070);

                    final class ChooseDestinationAction extends Lambda implements Function0 {
                        ChooseDestinationAction() {
                            super(0);
                        }

                        public final void invoke() {
                            // Pending is cleared before launcher.b, so a folder picked from here
                            // is only saved and never triggers acceptance. This also overrides a
                            // pending flag left over from the accept path.
                            setPickingPending(pickingPending, false);
                            launcher.b(null);
                        }

                        @Override
                        public Object j() {
                            invoke();
                            return Unit.a;
                        }
                    }
                    PopupDialogKt.PopupActionButton(new ChooseDestinationAction(), null, false, null, null, IncomingPhoneOfferDialogComposables.INSTANCE.chooseDestinationButtonContent(), $composer4, 196608, 30);
                    $composer4.Q(-340705987);
                    // The error line appears only while errorShown is true and is tinted with a
                    // MaterialTheme color. It goes away after the next save that takes the
                    // Result.j path.
                    if (isErrorShown(errorShown)) {
                        TextKt.c(AppLanguageKt.appString(StringIds.receive_destination_error, new Object[0], $composer4, 64), null, MaterialTheme.a.a($composer4, MaterialTheme.b).U(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 0, 0, 131066);
                    }
                    $composer4.r0();
                    $composer4.I();
                    if (ComposerKt.c0()) {
                        ComposerKt.o0();
                    }
                }

                @Override
                public Object e0(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.a;
                }
            }

            // Wires up the dialog: dismissal goes to DismissOffer, the confirm and decline slots
            // get the button lambdas, the title comes from IncomingPhoneOfferDialogComposables,
            // and DialogText is the body. Each int given to ComposableLambdaKt.b matches the one
            // its lambda reports from its own invoke.
            PopupDialogKt.AppPopupDialog(new DismissOffer(), (Function2) ComposableLambdaKt.b($composer2, -2076263364, true, new ConfirmButton()), null,
                    (Function2) ComposableLambdaKt.b($composer2, -145137730, true, new DeclineButton()), null, IncomingPhoneOfferDialogComposables.INSTANCE.titleContent(),
                    (Function2) ComposableLambdaKt.b($composer2, -1543416575, true, new DialogText()), false, null, 0L, 0L, 0L, 0L, 0.0f, null, $composer2,
                    1772592, 0, 32660);
            if (ComposerKt.c0()) {
                ComposerKt.o0();
            }
            ScopeUpdateScope endRestartGroup = $composer2.v();
            if (endRestartGroup != null) {
                // Works like RecomposeWithoutOffer, so that the dialog and its state handling can
                // run again with the same model.
                final class RecomposeWithOffer extends Lambda implements Function2 {
                    RecomposeWithOffer() {
                        super(2);
                    }

                    public final void invoke(@Nullable Composer composer, int force) {
                        IncomingPhoneOfferDialog(model, composer, RecomposeScopeImplKt.b($changed | 1));
                    }

                    @Override
                    public Object e0(Object composer, Object force) {
                        invoke((Composer) composer, ((Number) force).intValue());
                        return Unit.a;
                    }
                }
                endRestartGroup.a(new RecomposeWithOffer());
                return;
            }
        }
    }

    /**
     * These helpers read and write the three MutableState holders, so every nested callback shares
     * one holder per value. Each write is a setValue on the holder passed in.
     */
    public static final String getDestinationUri(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    public static final void setDestinationUri(MutableState<String> mutableState, String uri) {
        mutableState.setValue(uri);
    }

    public static final boolean isErrorShown(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setErrorShown(MutableState<Boolean> mutableState, boolean shown) {
        mutableState.setValue(shown);
    }

    /**
     * isPickingPending and setPickingPending act on whatever holder they are given. Callers must
     * pass pickingPending and not errorShown, even though both hold a Boolean.
     */
    public static final boolean isPickingPending(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final void setPickingPending(MutableState<Boolean> mutableState, boolean pending) {
        mutableState.setValue(pending);
    }
}
