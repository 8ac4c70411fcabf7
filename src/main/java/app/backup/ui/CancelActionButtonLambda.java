/*
 * Supplies the content of a PopupActionButton: the label Annulla or Cancel from
 * AppLanguageKt.appTextKey under android.ui_annulla. DismissActionButtonLambda uses the same key,
 * so a change to that key's text alters both buttons. invoke casts the row scope and composer,
 * unboxes the mask and calls content.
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

public final class CancelActionButtonLambda extends Lambda implements Function3 {
    public static final CancelActionButtonLambda INSTANCE = new CancelActionButtonLambda();

    public CancelActionButtonLambda() {
        // Arity 3 matches invoke's three parameters.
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
                ComposerKt.traceEventStart(-1419988172, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-38.<anonymous> (BackupScreen.kt:466)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            // Closes the p0 call made at entry under the same c0() check; both returns end the
            // method, the first only when that check holds.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
