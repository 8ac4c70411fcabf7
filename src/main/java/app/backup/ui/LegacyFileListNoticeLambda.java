/*
 * Supplies one item of a lazy list: a notice, under key backup.summary.legacy, that the file list
 * is unavailable for an earlier backup, in Italian or English through AppLanguageKt.appTextKey.
 * invoke unboxes the mask and calls content with the LazyItemScope and composer.
 */
package app.backup.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LegacyFileListNoticeLambda extends Lambda implements Function3 {
    public static final LegacyFileListNoticeLambda INSTANCE = new LegacyFileListNoticeLambda();

    public LegacyFileListNoticeLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A receiver that is not a LazyItemScope fails the cast with ClassCastException before any
        // UI is emitted.
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(@NotNull LazyItemScope item, @Nullable Composer $composer, int $changed) {
        // The item receiver is not otherwise read; only Intrinsics.p gets it, with its parameter
        // name.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Recompose unless the composer allows skipping this group
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1950160002, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-14.<anonymous> (BackupScreen.kt:192)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.summary.legacy", "Per questo backup precedente l’elenco dei file non è disponibile.", "The file list is unavailable for this earlier backup.", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
