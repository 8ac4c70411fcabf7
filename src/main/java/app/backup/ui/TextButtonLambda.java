/*
 * Supplies the content of one button: a single text with key android.ui_annulla_backup_sul_pc, an
 * Italian text and an English text ("Cancel backup on PC"), fetched through AppLanguageKt and
 * passed to la_2.c. invoke receives the row receiver, Composer and boxed flags from the runtime
 * and forwards them to Content, which skips redrawing when the flags and composer allow it.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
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

public final class TextButtonLambda extends Lambda implements Function3 {
    /**
     * Single shared instance with no state, wrapped once by ProgressCardComposables.
     */
    public static final TextButtonLambda INSTANCE = new TextButtonLambda();

    public TextButtonLambda() {
        // Arity 3 covers the receiver, composer and flags that invoke takes.
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // With mask 81, only the value 16 (bit 4 set, bits 0 and 6 clear) lets an already skipping
        // composer keep the old output; a forced call such as 17 always draws.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key is the same one ProgressCardComposables uses for textButtonContent, and it
            // must be closed by traceEventEnd below.
            ComposerKt.traceEventStart(635872845, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupProgressCardKt.lambda-2.<anonymous> (BackupProgressCard.kt:51)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla_backup_sul_pc", "Annulla backup sul PC", "Cancel backup on PC", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object $this$TextButton, Object $composer, Object it) {
        // Unboxes the Integer flags through Number; a non-numeric third argument would fail the
        // cast.
        Content((RowScope) $this$TextButton, (Composer) $composer, ((Number) it).intValue());
        return Unit.INSTANCE;
    }
}
