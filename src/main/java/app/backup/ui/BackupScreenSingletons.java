/*
 * Holds one shared Compose lambda for each piece of the backup screen. Each static field wraps a
 * Lambda singleton's Instance with ComposableLambdaKt.composableLambdaInstance exactly once,
 * during class initialization. The getters on Instance return those same objects, so repeated
 * compositions reuse one function object per slot instead of allocating a new one. Function3
 * fields expect a receiver (RowScope, LazyItemScope or ColumnScope) followed by the Composer and the int
 * change flags, while Function2 fields expect only the last two. Where the lambda is shown, the
 * int key given here equals the key that lambda passes to traceEventStart.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * Composable lambdas of the backup screen, created once and shared.
 */
public final class BackupScreenSingletons {
    /**
     * Callers reach the getters through this object. The getters only read static fields, so every
     * caller sees the same set of lambdas no matter which reference it holds.
     */
    @NotNull
    public static final BackupScreenSingletons Instance = new BackupScreenSingletons();

    /**
     * Wrapped under key -940906772, the same number UpdateBackupButton passes to traceEventStart.
     * When editing one, change the other to match, as every shown lambda keeps the two equal.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> updateBackupButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-940906772, false, UpdateBackupButton.Instance);

    /**
     * The raw (Function3) cast checks only that the object is some Function3. The RowScope,
     * Composer and Integer arguments are not verified here, so a lambda expecting another receiver
     * would fail with ClassCastException only when it is invoked.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> notNowButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1808834134, false, NotNowButtonLambda.INSTANCE);

    /**
     * Function2 slot: invoked with just the Composer and the boxed change flags, with no receiver
     * in front.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> updateTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1058865476, false, UpdateTitleLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> dismissActionButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1195572688, false, DismissActionButtonLambda.INSTANCE);

    /**
     * chooseDestinationButton and chooseDestination further down are separate slots with keys
     * -1768389211 and 846852707, and each getter returns its own object.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> chooseDestinationButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1768389211, false, ChooseDestinationButtonLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> backupFolderLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1206081971, false, BackupFolderLabelLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> gotItButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(25796134, false, GotItButtonLambda.INSTANCE);

    /**
     * The fields are static but not final, so a later assignment would change what every getter
     * caller receives from then on. The getters never rebuild a lambda.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> removeButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1819981479, false, RemoveButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2130157655, false, CancelButtonLambda.INSTANCE);

    /**
     * Key -1912678577 equals the trace key in RemoveBackupTitle. That receiver-less lambda tests
     * its flags against mask 11, where the RowScope lambdas use 81.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> removeBackupTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1912678577, false, RemoveBackupTitle.Instance);

    /**
     * RemoveConfigText resolves its string through appTextKey each time its body runs. This field
     * keeps only the lambda, not the resolved text.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> removeConfigText = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1740264496, false, RemoveConfigText.Instance);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> closeActionButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(853278573, false, CloseActionButtonLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> backupSummaryTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1441916475, false, BackupSummaryTitleLambda.INSTANCE);

    /**
     * The only LazyItemScope slot. Its declared type makes it a compile error to pass this field
     * where a RowScope lambda is expected, and it must be invoked with an item scope as its first
     * argument.
     */
    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> legacyFileListNotice = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1950160002, false, LegacyFileListNoticeLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> backIconButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1750858233, false, BackIconButtonLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> clearSearchIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-961810656, false, ClearSearchIconLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> backIconTintedButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1772852353, false, BackIconTintedButtonLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> refreshIconButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1331051706, false, RefreshIconButtonLambda.INSTANCE);

    /**
     * In the shown RowScope lambdas, a null receiver is rejected by checkNotNullParameter before
     * any composer call, so it fails at once rather than partway through the body.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> viewPhotosButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(406052680, false, ViewPhotosButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> notNowTextButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1300495123, false, NotNowTextButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelBackupButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-454223104, false, CancelBackupButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> doneButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1355294250, false, DoneButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> newBackupButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1449285857, false, NewBackupButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> showProgressButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1184649490, false, ShowProgressButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> settingsButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-226235101, false, SettingsButtonLambda.INSTANCE);

    /**
     * The second argument of composableLambdaInstance is false for every slot in this class,
     * without exception.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> optionsMenuLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1354792205, false, OptionsMenuLabelLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> removeFromListItem = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(206855143, false, RemoveFromListItemLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> photosInfo = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1927095548, false, PhotosInfoLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> zipInfo = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-548879813, false, ZipInfoLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> chooseDestination = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(846852707, false, ChooseDestinationLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> retryLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2025490778, false, RetryLabelLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> backupNameLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2009726685, false, BackupNameLabelLambda.INSTANCE);

    /**
     * The only ColumnScope slot, matching the (ColumnScope) cast in BackupCardText.invoke. The same lambda stored
     * under a RowScope type would still compile through the raw cast, but it would throw on
     * invocation unless the receiver were also a ColumnScope.
     */
    @NotNull
    public static Function3<ColumnScope, Composer, Integer, Unit> backupCardText = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-933311855, false, BackupCardText.Instance);

    /**
     * ChangeSourceButton, like RemoveFromBackupsButton in the next field, passes TextUnitKt.m(12)
     * as the fourth TextKt.c argument, where the title and plain-label lambdas pass 0L.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> changeSourceButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-604892128, false, ChangeSourceButton.Instance);

    /**
     * Its lambda differs from ChangeSourceButton's by also reading a value from MaterialTheme
     * through the composer, so that value is looked up on every non-skipped composition.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> removeFromBackupsButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1200576370, false, RemoveFromBackupsButton.Instance);

    /**
     * Keys are given as literal ints per field. The ones listed here are all different, and
     * nothing in this class checks that a new one is.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> closeTextButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(18692562, false, CloseTextButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> saveActionButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1846542670, false, SaveActionButtonLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> cancelActionButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1419988172, false, CancelActionButtonLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> backupSettingsTitle = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-167713446, false, BackupSettingsTitleLambda.INSTANCE);

    /**
     * Fields initialize top to bottom after Instance, and each one loads its lambda class and
     * reads that class's static Instance. An exception in any of those initializers therefore
     * fails the initialization of this whole class.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> everyLabel = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(796551723, false, EveryLabelLambda.INSTANCE);

    /**
     * Getters read the static field at call time and return the reference itself. No copy or new
     * wrapper is made, so identity comparisons between calls hold.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getUpdateBackupButton() {
        return updateBackupButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getNotNowButton() {
        return notNowButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getUpdateTitle() {
        return updateTitle;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getDismissActionButton() {
        return dismissActionButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getChooseDestinationButton() {
        return chooseDestinationButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getBackupFolderLabel() {
        return backupFolderLabel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getGotItButton() {
        return gotItButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getRemoveButton() {
        return removeButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelButton() {
        return cancelButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getRemoveBackupTitle() {
        return removeBackupTitle;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getRemoveConfigText() {
        return removeConfigText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCloseActionButton() {
        return closeActionButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getBackupSummaryTitle() {
        return backupSummaryTitle;
    }

    /**
     * Returns the LazyItemScope-typed lambda, which callers invoke with the item scope first, then
     * the Composer and the flags.
     */
    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLegacyFileListNotice() {
        return legacyFileListNotice;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getBackIconButton() {
        return backIconButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getClearSearchIcon() {
        return clearSearchIcon;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getBackIconTintedButton() {
        return backIconTintedButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getRefreshIconButton() {
        return refreshIconButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getViewPhotosButton() {
        return viewPhotosButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getNotNowTextButton() {
        return notNowTextButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelBackupButton() {
        return cancelBackupButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getDoneButton() {
        return doneButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getNewBackupButton() {
        return newBackupButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getShowProgressButton() {
        return showProgressButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getSettingsButton() {
        return settingsButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getOptionsMenuLabel() {
        return optionsMenuLabel;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getRemoveFromListItem() {
        return removeFromListItem;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getPhotosInfo() {
        return photosInfo;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getZipInfo() {
        return zipInfo;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getChooseDestination() {
        return chooseDestination;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getRetryLabel() {
        return retryLabel;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getBackupNameLabel() {
        return backupNameLabel;
    }

    /**
     * Returns the ColumnScope lambda, whose invoke casts its first argument to ColumnScope before calling
     * BackupCardText.Content.
     */
    @NotNull
    public final Function3<ColumnScope, Composer, Integer, Unit> getBackupCardText() {
        return backupCardText;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getChangeSourceButton() {
        return changeSourceButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getRemoveFromBackupsButton() {
        return removeFromBackupsButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCloseTextButton() {
        return closeTextButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getSaveActionButton() {
        return saveActionButton;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getCancelActionButton() {
        return cancelActionButton;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getBackupSettingsTitle() {
        return backupSettingsTitle;
    }

    /**
     * Last getter. Like every other one it has no side effects, so calling it before or during
     * composition makes no difference.
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getEveryLabel() {
        return everyLabel;
    }
}
