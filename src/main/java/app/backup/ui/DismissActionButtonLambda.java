/*
 * Supplies the content of a PopupActionButton: the label Annulla or Cancel under
 * android.ui_annulla, the same key and texts as CancelActionButtonLambda, emitted through
 * TextKt.c. invoke casts the row scope and composer, unboxes the mask and calls content.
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

public final class DismissActionButtonLambda extends Lambda implements Function3 {
    /**
     * Stateless; every use shares this instance.
     */
    public static final DismissActionButtonLambda INSTANCE = new DismissActionButtonLambda();

    public DismissActionButtonLambda() {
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
        // The PopupActionButton receiver goes only to Intrinsics.p with its name and is not read
        // by the label.
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // Recompose unless the composer allows skipping this group
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1195572688, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-4.<anonymous> (BackupScreen.kt:170)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
