/*
 * Holds fourteen prebuilt composable lambdas, one for each label singleton in this package, all
 * created once when the class initialises. Each static field passes a singleton's INSTANCE to
 * ComposableLambdaKt.composableLambdaInstance with a fixed integer key and false. The getters on
 * the shared Instance return those same fields, so every caller receives the same objects.
 * Function3 fields expect a RowScope receiver before the composer and changed flags, while
 * Function2 fields take only the composer and flags, so the slot a caller fills decides which kind
 * fits.
 */
package app.sharing;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * Declares no constructor, so the default public one exists, but any extra instance reaches the
 * same static fields.
 */
public final class SharedFilesComposables {
    /**
     * Shared receiver for the getter calls; the getters read only static state, so this object
     * carries no data of its own.
     */
    @NotNull
    public static final SharedFilesComposables Instance = new SharedFilesComposables();

    /**
     * The key given here equals the one AppActionButtonSmartphone.Content passes to
     * traceEventStart, and every field below pairs its singleton with that singleton's own key;
     * all fourteen keys differ. The result is cast first to the raw Function3 and then to the
     * typed one so it can be stored in this field.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> appActionButtonSmartphone = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-867403401, false, AppActionButtonSmartphone.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> appActionButtonComputer = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-926071314, false, AppActionButtonComputer.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> textButtonCancel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1136026343, false, TextButtonCancel.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> popupButtonSave = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1999506683, false, PopupButtonSave.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> popupButtonCancel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1753698809, false, PopupButtonCancel.INSTANCE);

    /**
     * First of the Function2 fields: it wraps a singleton whose Content has no RowScope parameter,
     * so it suits slots invoked with only a composer and the changed flags.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> confirmSaveText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2023488429, false, ConfirmSaveText.INSTANCE);

    /**
     * popupButtonCancel, popupButtonCancelAlt and textButtonCancel all lead to the same "Annulla"
     * label, yet they are distinct objects under distinct keys, so swapping one for another
     * changes which key is involved.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> popupButtonCancelAlt = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1390789467, false, PopupButtonCancelAlt.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> savingInProgressText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1135133261, false, SavingInProgressText.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> okButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-551388998, false, OkButton.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> shareTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1217655570, false, ShareTitle.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelSharingButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1801399833, false, CancelSharingButton.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> continueButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(432939223, false, ContinueButton.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> cancelSharingQuestion = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-724522895, false, CancelSharingQuestion.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> originalFilesNotice = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1408753200, false, OriginalFilesNotice.INSTANCE);

    /**
     * Each getter returns the static field as it is at call time; the fields are public and not
     * final, so a reassignment elsewhere is seen here at once and the singleton named in the
     * field's initialiser is then no longer what comes back.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getAppActionButtonSmartphone() {
        return appActionButtonSmartphone;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getShareTitle() {
        return shareTitle;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelSharingButton() {
        return cancelSharingButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getContinueButton() {
        return continueButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getCancelSharingQuestion() {
        return cancelSharingQuestion;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getOriginalFilesNotice() {
        return originalFilesNotice;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getAppActionButtonComputer() {
        return appActionButtonComputer;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getTextButtonCancel() {
        return textButtonCancel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getPopupButtonSave() {
        return popupButtonSave;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getPopupButtonCancel() {
        return popupButtonCancel;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getConfirmSaveText() {
        return confirmSaveText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getPopupButtonCancelAlt() {
        return popupButtonCancelAlt;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getSavingInProgressText() {
        return savingInProgressText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getOkButton() {
        return okButton;
    }
}
