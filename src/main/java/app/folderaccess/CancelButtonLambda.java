/*
 * Supplies the label for ComposableSingletons.cancelButton. AppLanguageKt.appTextKey builds it
 * from the readable key android.ui_annulla and its Italian and English wordings, and the result is
 * passed to TextKt.c.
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

public final class CancelButtonLambda extends Lambda implements Function3 {

    /**
     * The single shared instance that ComposableSingletons wraps. The class has no fields, so
     * every call behaves the same.
     */
    public static final CancelButtonLambda instance = new CancelButtonLambda();

    public CancelButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // The early return happens only when changed & 81 equals 16 and composer.getSkipping() is true.
            // changed = 112 gives 80, so the label is always produced for that value.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-350908147, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-15.<anonymous> (SyroLixAccessUi.kt:238)");
        }
        // CancelOutlinedButtonLambda passes this same key and the same wordings, so the two labels
        // stay alike only if both classes are edited together.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
