/*
 * Supplies the content of one button: a single text fetched from AppLanguageKt by key, with an
 * Italian text and an English text ("Monitor backup"), and handed to la_2.c. The composable
 * runtime calls invoke with a row receiver, a Composer and packed change flags. invoke unboxes the
 * flags and delegates to Content, which can skip its whole body when nothing changed.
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

public final class OutlinedButtonLambda extends Lambda implements Function3 {
    /**
     * One shared instance with no state; ProgressCardComposables wraps it once.
     */
    public static final OutlinedButtonLambda INSTANCE = new OutlinedButtonLambda();

    public OutlinedButtonLambda() {
        // Arity 3 matches the three arguments of invoke: receiver, composer and flags.
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$OutlinedButton, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // 81 masks bits 0, 4 and 6. The body is skipped only when bit 4 alone is set and the
        // composer allows skipping; for example, $changed 16 skips while 17 redraws.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the one ProgressCardComposables gives
            // composableLambdaInstance. traceEventEnd below must pair with this start whenever
            // tracing is on.
            ComposerKt.traceEventStart(1742140821, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupProgressCardKt.lambda-1.<anonymous> (BackupProgressCard.kt:50)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_monitora_backup", "Monitora backup", "Monitor backup", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object $this$OutlinedButton, Object $composer, Object it) {
        // The flags arrive boxed, so they are cast to Number and unboxed; an argument of any other
        // type would throw ClassCastException.
        Content((RowScope) $this$OutlinedButton, (Composer) $composer, ((Number) it).intValue());
        return Unit.INSTANCE;
    }
}
