/*
 * Supplies a RowScope content lambda that fetches the string for key "backup.mode.zip.info"
 * through appTextKey, given an Italian and an English string, and passes it to TextKt.c with all
 * other arguments at null, zero or false.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class ZipInfoLambda extends Lambda implements Function3 {
    /**
     * The class has no fields, so this one shared instance serves every caller without carrying
     * state between calls.
     */
    public static final ZipInfoLambda INSTANCE = new ZipInfoLambda();

    public ZipInfoLambda() {
        // Declares arity 3, matching the receiver, composer and changed parameters that invoke
        // unpacks.
        super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        render((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@NotNull RowScope TextButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both trace calls sit behind the same c0() test, so each p0 call here is paired with
            // the o0 call after the text.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-548879813, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-29.<anonymous> (BackupScreen.kt:331)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.mode.zip.info", "ⓘ Quando usare ZIP", "ⓘ When to use ZIP", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
