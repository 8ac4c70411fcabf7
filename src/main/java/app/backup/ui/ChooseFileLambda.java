/*
 * Supplies a RowScope content lambda that fetches the string for key "backup.source.androidFile"
 * through appTextKey, given an Italian and an English string, and passes it to TextKt.c with the
 * same extra arguments as ChooseFolderLambda.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

public final class ChooseFileLambda extends Lambda implements Function3 {
    /**
     * BackupSourceBrowserSingletons wraps this instance under key 1766902126, matching the first
     * argument of the p0 call below.
     */
    public static final ChooseFileLambda INSTANCE = new ChooseFileLambda();

    public ChooseFileLambda() {
        super(3);
    }

    /**
     * Unpacks the Function3 call; a wrong receiver type throws ClassCastException and a null
     * changed throws NullPointerException at intValue.
     */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        render((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@NotNull RowScope OutlinedButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1766902126, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupSourceBrowserKt.lambda-2.<anonymous> (BackupSourceBrowser.kt:75)");
            }
            String appTextKey = AppLanguageKt.appTextKey("backup.source.androidFile", "Scegli un file", "Choose a file", composer, 438);
            // Arguments four and eleven come from TextUnitKt.m(12) and TextUnitKt.m(14), argument
            // fourteen is 2 and argument ten is built from TextAlign; the trailing ints 3072, 3078
            // and 121334 differ from the 0, 0, 131070 of the plain labels.
            ComposeBridge.Text(appTextKey, null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, ComposeBridge.TextAlignCenter(), TextUnitKt.getSp(14), 0, false, 2, 0, null, null, composer, 3072, 3078, 121334);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
