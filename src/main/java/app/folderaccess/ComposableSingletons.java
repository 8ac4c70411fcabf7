/*
 * Builds one shared content object for each button label and dialog title of the folder-access
 * screens when the class loads, so every caller reads the same object. Each static field wraps the
 * singleton of a sibling Lambda class through ComposableLambdaKt.c, and each getter hands back its
 * field through the instance created in the static block. Row slots are typed as Function3 taking
 * a RowScope, a Composer and an int. The four title slots are Function2 taking only a Composer and
 * an int.
 */
package app.folderaccess;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Class initialisation runs the field initialisers top to bottom and only then the static block,
 * so every field below is filled before instance is assigned. Reading any field for the first time
 * loads the matching Lambda class and builds its singleton.
 */
public final class ComposableSingletons {

    /**
     * The object through which the instance getters below are reached. It is assigned once in the
     * static block and declared final, so it cannot be replaced later.
     */
    @NotNull
    public static final ComposableSingletons instance;

    /**
     * The number given to ComposableLambdaKt.c here is the same one IconActionButtonLambda passes
     * to ComposerKt.p0, and every field below follows that pattern. Changing a field's number
     * therefore means changing its Lambda class too. The double cast goes through the raw
     * Function3 type, so a wrongly shaped object would fail only at run time, with a
     * ClassCastException while this class initialises.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> iconActionButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(406562095, false, IconActionButtonLambda.instance);

    /**
     * Like every other slot, this one passes false as the second argument and the shared instance
     * of its Lambda class as the third. No field holds any state of its own beyond the wrapped
     * object.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> chooseIncomingDestinationButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1814428668, false, ChooseIncomingDestinationButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> allowFileAccessButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1145164899, false, AllowFileAccessButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> yesButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-684137066, false, YesButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> noButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1654027564, false, NoButtonLambda.instance);

    /**
     * Title slots use Function2 because their lambdas take no RowScope:
     * RemoveFolderAccessTitleLambda.invoke accepts only a Composer and a changed value.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> removeFolderAccessTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-525340178, false, RemoveFolderAccessTitleLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> folderIconButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-601684470, false, FolderIconButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> folderIconButtonAlt = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-754591805, false, FolderIconButtonAltLambda.instance);

    @NotNull
    public static Function2<Composer, Integer, Unit> folderIconTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(571018589, false, FolderIconTitleLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> openFolderButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-234962431, false, OpenFolderButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> yesUseFolderButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(382435668, false, YesUseFolderButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> changeFolderButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1342172654, false, ChangeFolderButtonLambda.instance);

    @NotNull
    public static Function2<Composer, Integer, Unit> saveFilesHereTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1244189612, false, SaveFilesHereTitleLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> confirmFolderButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(260360911, false, ConfirmFolderButtonLambda.instance);

    /**
     * cancelButton and cancelOutlinedButton wrap different Lambda classes. Both classes pass the
     * same text key and the same two wordings, so the two labels are built from identical inputs.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-350908147, false, CancelButtonLambda.instance);

    @NotNull
    public static Function2<Composer, Integer, Unit> whereToSaveTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(681356071, false, WhereToSaveTitleLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> internalStorageButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1716019536, false, InternalStorageButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> upButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(806783829, false, UpButtonLambda.instance);

    /**
     * The lambda behind this slot passes "$this$OutlinedButton" as its receiver label, while every
     * other row slot passes "$this$PopupActionButton".
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> chooseAnotherFolderButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(519139678, false, ChooseAnotherFolderButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> openButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1283838785, false, OpenButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> chooseOpenFolderButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(559563493, false, ChooseOpenFolderButtonLambda.instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelOutlinedButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-824534537, false, CancelOutlinedButtonLambda.instance);

    static {
        // Runs after all field initialisers. No constructor is declared, so creating the object
        // runs only the implicit default one and has no other effect.
        ComposableSingletons composableSingletons = new ComposableSingletons();
        instance = composableSingletons;
    }

    /**
     * Getters are instance methods that return the static fields unchanged, so
     * ComposableSingletons.instance.getIconActionButton() and the field iconActionButton are the
     * same object.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getIconActionButton() {
        return iconActionButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getOpenFolderButton() {
        return openFolderButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getYesUseFolderButton() {
        return yesUseFolderButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getChangeFolderButton() {
        return changeFolderButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getSaveFilesHereTitle() {
        return saveFilesHereTitle;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getConfirmFolderButton() {
        return confirmFolderButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelButton() {
        return cancelButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getWhereToSaveTitle() {
        return whereToSaveTitle;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getInternalStorageButton() {
        return internalStorageButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getUpButton() {
        return upButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getChooseAnotherFolderButton() {
        return chooseAnotherFolderButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getChooseIncomingDestinationButton() {
        return chooseIncomingDestinationButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getOpenButton() {
        return openButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getChooseOpenFolderButton() {
        return chooseOpenFolderButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelOutlinedButton() {
        return cancelOutlinedButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getAllowFileAccessButton() {
        return allowFileAccessButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getYesButton() {
        return yesButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getNoButton() {
        return noButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getRemoveFolderAccessTitle() {
        return removeFolderAccessTitle;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFolderIconButton() {
        return folderIconButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getFolderIconButtonAlt() {
        return folderIconButtonAlt;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getFolderIconTitle() {
        return folderIconTitle;
    }
}
