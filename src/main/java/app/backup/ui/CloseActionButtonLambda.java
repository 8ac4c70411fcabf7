/*
 * Supplies the content of a PopupActionButton: one text label from AppLanguageKt.appTextKey under
 * the key backup.summary.close, with Chiudi in Italian and Close in English. Callers use the
 * shared INSTANCE. Kotlin calls invoke with the row scope, the composer and a change mask, and
 * invoke unboxes the mask and forwards all three to content.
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

public final class CloseActionButtonLambda extends Lambda implements Function3 {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final CloseActionButtonLambda INSTANCE = new CloseActionButtonLambda();

    public CloseActionButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument must be a boxed Number; arguments of another type or order fail with
        // ClassCastException.
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(@NotNull RowScope PopupActionButton, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // Recompose unless the composer allows skipping this group
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(853278573, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-12.<anonymous> (BackupScreen.kt:193)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.summary.close", "Chiudi", "Close", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
