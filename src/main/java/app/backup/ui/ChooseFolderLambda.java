/*
 * Supplies a RowScope content lambda that fetches the string for key "backup.source.chooseFolder"
 * through appTextKey, given an Italian and an English string, and passes it to TextKt.c with more
 * arguments filled than the plain labels.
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

public final class ChooseFolderLambda extends Lambda implements Function3 {
    /**
     * Wrapped with key -1230860809 in BackupSourceBrowserSingletons, the same value render passes
     * to ComposerKt.p0.
     */
    public static final ChooseFolderLambda INSTANCE = new ChooseFolderLambda();

    public ChooseFolderLambda() {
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
            // Reached only for changed with bit 16 set and bits 1 and 64 clear, with s() true: 16
            // and 48 qualify, 17 and 80 do not.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1230860809, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupSourceBrowserKt.lambda-1.<anonymous> (BackupSourceBrowser.kt:74)");
            }
            String appTextKey = AppLanguageKt.appTextKey("backup.source.chooseFolder", "Scegli cartella", "Choose folder", composer, 438);
            // Unlike the plain labels, arguments four, ten, eleven and fourteen carry
            // TextUnitKt.m(12), a TextAlign value, TextUnitKt.m(14) and 2, and the trailing ints
            // are 3072, 3078, 121334 instead of 0, 0, 131070.
            ComposeBridge.Text(appTextKey, null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, ComposeBridge.TextAlignCenter(), TextUnitKt.getSp(14), 0, false, 2, 0, null, null, composer, 3072, 3078, 121334);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
