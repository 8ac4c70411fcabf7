/*
 * Holds four RowScope composable lambdas and one receiverless one, each built once at class
 * initialization by wrapping a lambda class's shared INSTANCE through ComposableLambdaKt.c, and
 * exposes them through getters on INSTANCE. Each wrapper's integer key equals the number that
 * wrapped lambda passes to ComposerKt.p0, so keep the two in step when editing either.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BackupSourceBrowserSingletons {

    @NotNull
    public static final BackupSourceBrowserSingletons INSTANCE = new BackupSourceBrowserSingletons();

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> chooseFolderLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1230860809, false, ChooseFolderLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> chooseFileLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1766902126, false, ChooseFileLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> clearSelectionLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-2079949585, false, ClearSelectionLambda.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> allowFileAccessLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1891894510, false, AllowFileAccessLambda.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> clearSearchIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1553972500, false, ClearSearchLambda.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getChooseFolderLabel() {
        return chooseFolderLabel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getChooseFileLabel() {
        return chooseFileLabel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getClearSelectionLabel() {
        return clearSelectionLabel;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getAllowFileAccessLabel() {
        return allowFileAccessLabel;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getClearSearchIcon() {
        return clearSearchIcon;
    }

}
