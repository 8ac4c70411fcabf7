/*
 * Builds the files screen's composable lambdas as static Compose wrappers. Each field passes a
 * stateless lambda class's INSTANCE and a numeric group key to
 * ComposableLambdaKt.composableLambdaInstance. The same key reappears in that lambda's
 * traceEventStart call (for example 506622393 for DeleteButtonLambda1), so the wrapper's group and
 * the trace section name one slot. Function3 fields expect a receiver scope (RowScope,
 * LazyItemScope or o_2), then the composer and a changed-flags int, while Function2 fields expect
 * only the composer and the flags. All fields are filled in source order during class
 * initialization, and the getters on instance read them back.
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.Composer;

/* compiled from: FilesScreen.kt */
/* Composable lambdas of the files screen, each created once under its fixed group key. */
public final class ComposableSingletons {
    /**
     * Sole instance, assigned before every lambda field because static initializers run top to
     * bottom. The getters are instance methods, so callers read the static fields through it,
     * although no initializer refers to it.
     */
    @NotNull
    public static final ComposableSingletons instance = new ComposableSingletons();

    /**
     * The false argument is the tracked flag, so this wrapper is built untracked around the fixed
     * DeleteButtonLambda1.INSTANCE. Key 506622393 is the number that class passes to
     * traceEventStart, and its trace label names lambda-1; the labels lambda-8, lambda-10 and
     * lambda-33 likewise match their fields' suffixes, which run in that numeric order here. The
     * raw Function3 cast and then the generic cast narrow the wrapper to this slot's signature
     * without checking type arguments, so a wrong receiver type would only fail when invoked.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> deleteButtonLambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(506622393, false, DeleteButtonLambda1.INSTANCE);

    /**
     * Like every field here this one is public, static and not final, so an assignment anywhere
     * replaces what later readers and getCancelButtonLabel see. A replacement wrapper would carry
     * its own key, not -1199507209.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelButtonLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1199507209, false, CancelButtonLabel.INSTANCE);

    /**
     * First receiverless slot: a Function2 is invoked with only the composer and the changed-flags
     * int, so it cannot stand in for a RowScope content lambda, nor the reverse.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-312236527, false, DeleteItemConfirmTextLambda3.INSTANCE);

    /**
     * RowScope slots are invoked by a row-style container that supplies the receiver. The lambda
     * classes receive it as PopupActionButton or TextButton and only null-check it.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1731128674, false, ConfirmPopupButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> okPopupActionLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1974665537, false, OkPopupActionLambda5.INSTANCE);

    /**
     * Fields six and seven are receiverless, between two RowScope button slots; each field's shape
     * must match the parameter it is passed to.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1660704838, false, IconButtonLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-573745288, false, CopyCompletedMessageLambda.INSTANCE);

    /**
     * Key -2076764896 equals the traceEventStart key in CopyButtonLambda8; a negative key is just
     * another int. Editing the key here or there alone would leave the composition group and the
     * trace section with different numbers for the same slot.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> copyButtonLambda8 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2076764896, false, CopyButtonLambda8.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelPopupButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-989805346, false, CancelPopupButtonLambda.INSTANCE);

    /**
     * DeleteButtonLambda10 emits the same file.delete text as DeleteButtonLambda1 but is a
     * separate class under key -476110907, so the two delete labels stay distinct groups. Pointing
     * both fields at one wrapper would make them share one key.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> deleteButtonLambda10 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-476110907, false, DeleteButtonLambda10.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelDialogButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1833228033, false, CancelDialogButtonLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> preparingShareTextLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1517332311, false, PreparingShareTextLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> okPopupButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1589691170, false, OkPopupButtonLambda.INSTANCE);

    /**
     * Fields fourteen through twenty-two are all receiverless Function2 slots, called with the
     * composer and flags directly.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda14 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1760869174, false, ShareLabelTextLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda15 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1355569883, false, BackIconButtonLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda16 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1791964537, false, ListLabelTextLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda17 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-830346846, false, GridColumnsLabelTextLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda18 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1650446081, false, Grid4ColumnsLabel.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda19 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-163728288, false, Grid5ColumnsLabel.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda20 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1977902657, false, PhotoGrid4x4Label.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda21 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1651411848, false, HomeIcon.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda22 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(191951253, false, CancelSearchIcon.INSTANCE);

    /**
     * Twenty-three and twenty-four switch back to the RowScope shape.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda23 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2141184904, false, SaveInFolderButtonLabel.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda24 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(274446584, false, CancelDestinationTextButtonLambda24.INSTANCE);

    /**
     * loadingFolderText is the twenty-fifth field, between the twenty-four and twenty-six fields,
     * so the numeric suffixes of its neighbours still match their positions even though its own
     * name carries no number.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> loadingFolderText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-331784011, false, LoadingFolderLambda25.INSTANCE);

    /**
     * Twenty-six to twenty-eight take a RowScope receiver, twenty-nine and thirty are
     * receiverless, and thirty-one and thirty-two are RowScope again.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda26 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1273337806, false, CancelDestinationTextButtonLambda26.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda27 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1783547062, false, CancelDestinationTextButtonLambda27.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda28 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(390613653, false, CancelDestinationTextButtonLambda28.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda29 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-571403220, false, ShareWithOtherAppsLambda29.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> filesScreenLambda30 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-224797629, false, RefreshButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda31 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-39715456, false, AllFilterButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda32 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2018482199, false, NoneFilterButtonLambda.INSTANCE);

    /**
     * Key 191953055 is repeated in SharedFoldersLambda33, whose content takes a TextButton
     * receiver. It differs from filesScreenLambda22's key 191951253 only in a few digits, so copy
     * keys exactly when editing either.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> sharedFoldersLambda33 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(191953055, false, SharedFoldersLambda33.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda34 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1083676702, false, ParentFolderButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> filesScreenLambda35 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1174626373, false, AllowReadWriteButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelTextButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1696722008, false, CancelTextButtonLambda.INSTANCE);

    /**
     * The receiver type is o_2, not RowScope, so this wrapper only fits a slot whose caller
     * supplies an o_2 receiver. The field's type argument and getEmptyFolderItemLambda's return
     * type must change together.
     */
    @NotNull
    public static Function3<LazyGridItemScope, Composer, Integer, Unit> emptyFolderItemLambda = (Function3<LazyGridItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(830299082, false, EmptyFolderItemLambda.INSTANCE);

    /**
     * A LazyItemScope receiver fits the item content of a lazy list, where the list supplies the
     * scope while composing that item; it is not interchangeable with the o_2 slot above.
     */
    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> emptyFolderLazyItemLambda = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1727845008, false, EmptyFolderLazyItemLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> refreshPopupButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1626244693, false, RefreshPopupButtonLambda.INSTANCE);

    /**
     * This dismiss-button content takes a RowScope receiver, while sharingRequiredTitle and
     * sharingRequiredMessage below are receiverless, so each must go to a parameter of its own
     * shape.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> sharingRequiredDismissButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1286581417, false, SharingRequiredDismissButton.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> sharingRequiredTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1272547587, false, SharingRequiredTitle.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> sharingRequiredMessage = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1566006654, false, SharingRequiredMessage.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> continueButtonLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(941519544, false, ContinueButtonLabel.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelActionLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-889185162, false, CancelActionLabel.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> prepareButtonLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-41937459, false, PrepareButtonLabel.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> openNormallyButtonLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1050847823, false, OpenNormallyButtonLabel.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> prepareGalleryLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1652456565, false, PrepareGalleryLambda48.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> thumbnailPromptLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2096118090, false, ThumbnailPromptLambda49.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> retryPopupActionLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(134390798, false, RetryPopupActionLambda50.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> continuePopupActionLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1227176080, false, ContinuePopupActionLambda51.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> someThumbnailsUnavailableLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1828784822, false, SomeThumbnailsUnavailableLambda52.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelButtonLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(310719055, false, CancelButtonLambda.INSTANCE);

    /**
     * Last initializer to run. Each lambda class named above is loaded as its field is reached, so
     * initializing this class loads every lambda class listed.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> loadingOriginalTextLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2005113079, false, LoadingOriginalTextLambda.INSTANCE);

    /**
     * Getters return the field's value at call time, not a value captured by instance, so
     * reassignments show through. They are not in field order (getFilesScreenLambda3 sits between
     * the twenty-nine and thirty getters, and getCancelButtonLabel sits among the later ones), so
     * find each getter by name.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getSharedFoldersLambda33() {
        return sharedFoldersLambda33;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda34() {
        return filesScreenLambda34;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda35() {
        return filesScreenLambda35;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelTextButtonLambda() {
        return cancelTextButtonLambda;
    }

    /**
     * Callers get a wrapper that still needs an o_2 receiver, plus the composer and flags, when
     * invoked.
     */
    @NotNull
    public final Function3<LazyGridItemScope, Composer, Integer, Unit> getEmptyFolderItemLambda() {
        return emptyFolderItemLambda;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getEmptyFolderLazyItemLambda() {
        return emptyFolderLazyItemLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getRefreshPopupButtonLambda() {
        return refreshPopupButtonLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda4() {
        return filesScreenLambda4;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getSharingRequiredDismissButton() {
        return sharingRequiredDismissButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getSharingRequiredTitle() {
        return sharingRequiredTitle;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getSharingRequiredMessage() {
        return sharingRequiredMessage;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getContinueButtonLabel() {
        return continueButtonLabel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelActionLabel() {
        return cancelActionLabel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getPrepareButtonLabel() {
        return prepareButtonLabel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getOpenNormallyButtonLabel() {
        return openNormallyButtonLabel;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getPrepareGalleryLambda() {
        return prepareGalleryLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getThumbnailPromptLambda() {
        return thumbnailPromptLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getOkPopupActionLambda() {
        return okPopupActionLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getRetryPopupActionLambda() {
        return retryPopupActionLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getContinuePopupActionLambda() {
        return continuePopupActionLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getSomeThumbnailsUnavailableLambda() {
        return someThumbnailsUnavailableLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLoadingOriginalTextLambda() {
        return loadingOriginalTextLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda6() {
        return filesScreenLambda6;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda7() {
        return filesScreenLambda7;
    }

    /**
     * Returns the lambda-1 wrapper. getDeleteButtonLambda10 further down returns a different
     * wrapper under another key, although both lambdas emit the same delete text.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getDeleteButtonLambda1() {
        return deleteButtonLambda1;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCopyButtonLambda8() {
        return copyButtonLambda8;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getDeleteButtonLambda10() {
        return deleteButtonLambda10;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelPopupButtonLambda() {
        return cancelPopupButtonLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelDialogButtonLambda() {
        return cancelDialogButtonLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getPreparingShareTextLambda() {
        return preparingShareTextLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getOkPopupButtonLambda() {
        return okPopupButtonLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda14() {
        return filesScreenLambda14;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda15() {
        return filesScreenLambda15;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda16() {
        return filesScreenLambda16;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda17() {
        return filesScreenLambda17;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda18() {
        return filesScreenLambda18;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda19() {
        return filesScreenLambda19;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonLabel() {
        return cancelButtonLabel;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda20() {
        return filesScreenLambda20;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda21() {
        return filesScreenLambda21;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda22() {
        return filesScreenLambda22;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda23() {
        return filesScreenLambda23;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda24() {
        return filesScreenLambda24;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLoadingFolderText() {
        return loadingFolderText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda26() {
        return filesScreenLambda26;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda27() {
        return filesScreenLambda27;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda28() {
        return filesScreenLambda28;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda29() {
        return filesScreenLambda29;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda3() {
        return filesScreenLambda3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFilesScreenLambda30() {
        return filesScreenLambda30;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda31() {
        return filesScreenLambda31;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFilesScreenLambda32() {
        // Last getter. Every getter is a plain read with no lazy creation, so repeated calls
        // return the same wrapper object until its field is assigned.
        return filesScreenLambda32;
    }
}
