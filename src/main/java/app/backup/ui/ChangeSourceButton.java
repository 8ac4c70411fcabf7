/*
 * Supplies the RowScope lambda stored in BackupScreenSingletons.changeSourceButton. invoke casts
 * and unboxes its arguments, then Content either skips its group or resolves a
 * change-source-and-destination label through appTextKey. It hands that label to TextKt.c along
 * with TextUnitKt.m(12).
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeSourceButton extends Lambda implements Function3 {
    public static final ChangeSourceButton Instance = new ChangeSourceButton();

    public ChangeSourceButton() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope TextButton, @Nullable Composer composer, int changed) {
        // Rejects a null receiver, named "$this$TextButton", before any composer call.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Nothing changed since the last composition: skip the body.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Taken only when bits 0, 4 and 6 of changed are exactly 0, 1 and 0 and the composer
            // reports skipping. For example, 16 & 81 = 16 qualifies, but 80 & 81 = 80 does not.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-604892128, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-34.<anonymous> (BackupScreen.kt:421)");
        }
        // The string comes from appTextKey each time the body runs, so a change in what appTextKey
        // returns reaches TextKt.c on the next non-skipped composition.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.06110d9ae50a1a21", "Modifica cartella e destinazione", "Change source and destination", composer, 438), null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
