/*
 * Supplies a RowScope content lambda that fetches the string for key "backup.source.clear" through
 * appTextKey, given an Italian and an English string, and passes it to TextKt.c with the argument
 * layout shared with ChooseFolderLambda and ChooseFileLambda.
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

public final class ClearSelectionLambda extends Lambda implements Function3 {
    /**
     * Wrapped in BackupSourceBrowserSingletons under key -2079949585, the same number given to p0
     * in render.
     */
    public static final ClearSelectionLambda INSTANCE = new ClearSelectionLambda();

    public ClearSelectionLambda() {
        // Arity 3 covers the RowScope receiver, the composer and changed.
        super(3);
    }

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
            // Needs changed & 81 == 16 and s() true; changed = 18 gives 16 and qualifies, since
            // bit 2 lies outside the mask.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2079949585, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupSourceBrowserKt.lambda-3.<anonymous> (BackupSourceBrowser.kt:76)");
            }
            String appTextKey = AppLanguageKt.appTextKey("backup.source.clear", "Deseleziona tutto", "Clear selection", composer, 438);
            // Apart from the string, this call matches the ChooseFolderLambda and ChooseFileLambda
            // calls argument for argument, so an edit to one of the three usually belongs in all
            // of them.
            ComposeBridge.Text(appTextKey, null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, ComposeBridge.TextAlignCenter(), TextUnitKt.getSp(14), 0, false, 2, 0, null, null, composer, 3072, 3078, 121334);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
