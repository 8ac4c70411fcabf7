/*
 * Supplies the lambda with a ColumnScope receiver that is stored in BackupScreenSingletons.backupCardText.
 * invoke casts its first argument to ColumnScope and unboxes the flags. Content then either skips its
 * group or passes an Italian/English string resolved through appTextKey, plus TextUnitKt.m(12), to
 * TextKt.c.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.ColumnScope;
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

public final class BackupCardText extends Lambda implements Function3 {
    public static final BackupCardText Instance = new BackupCardText();

    public BackupCardText() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull ColumnScope BackupCard, @Nullable Composer composer, int changed) {
        // A null receiver throws here, named "$this$BackupCard", before any composer call.
        Intrinsics.checkNotNullParameter(BackupCard, "$this$BackupCard");
        // Nothing changed since the last composition: skip the body.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Leaving before traceEventStart keeps the trace pairing balanced, since no
            // traceEventEnd is owed on this path.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-933311855, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-33.<anonymous> (BackupScreen.kt:419)");
        }
        // Unlike the plain labels, this call supplies TextUnitKt.m(12) in the fourth slot, and its
        // last two int arguments become 3072 and 131062 instead of 0 and 131070.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.5d1c14de4b0bc252", "Solo se ci sono nuove foto o video. Il controllo in background può richiedere alcuni minuti.", "Only when there are new photos or videos. Background checks may take a few minutes.", composer, 438), null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
