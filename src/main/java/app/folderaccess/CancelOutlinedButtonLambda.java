/*
 * Supplies the label for ComposableSingletons.cancelOutlinedButton. Despite its name, it passes
 * "$this$PopupActionButton" as receiver label, and it feeds TextKt.c the same appTextKey inputs as
 * CancelButtonLambda.
 */
package app.folderaccess;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class CancelOutlinedButtonLambda extends Lambda implements Function3 {

    public static final CancelOutlinedButtonLambda instance = new CancelOutlinedButtonLambda();

    public CancelOutlinedButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A null third argument throws NullPointerException at intValue before content runs.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The early return requires changed & 81 == 16. changed = 24 qualifies, while changed
            // = 65 gives 65 and does not.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-824534537, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-22.<anonymous> (SyroLixAccessUi.kt:276)");
        }
        // The key android.ui_annulla and both wordings are identical to those in
        // CancelButtonLambda, so edits should be mirrored there.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
