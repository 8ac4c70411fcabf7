/*
 * Supplies the content of a PopupActionButton: a text label from AppLanguageKt.appTextKey under
 * android.file_view_save, Salva or Save. Kotlin calls invoke with the row scope, the composer and
 * a boxed change mask. invoke casts and unboxes them and calls content, which emits the label
 * through TextKt.c.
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

public final class SaveActionButtonLambda extends Lambda implements Function3 {
    /**
     * Stateless, so every caller shares this one instance.
     */
    public static final SaveActionButtonLambda INSTANCE = new SaveActionButtonLambda();

    public SaveActionButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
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
                ComposerKt.traceEventStart(-1846542670, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-37.<anonymous> (BackupScreen.kt:465)");
            }
            // Every TextKt.c argument besides the label and composer is zero, null or false, the
            // same call shape as the other labels here.
            ComposeBridge.Text(AppLanguageKt.appTextKey("android.file_view_save", "Salva", "Save", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
