/*
 * Supplies the label for ComposableSingletons.internalStorageButton. content checks the change
 * flags and may return early. Otherwise it passes TextKt.c the appTextKey result for a text key
 * with Italian and English wordings.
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

public final class InternalStorageButtonLambda extends Lambda implements Function3 {

    public static final InternalStorageButtonLambda instance = new InternalStorageButtonLambda();

    public InternalStorageButtonLambda() {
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
        // rowScope goes only to Intrinsics.p and is not used again.
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // changed = 16 gives 16 and can skip here if composer.getSkipping() agrees. changed = 17 gives
            // 17, so the label is always produced.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Run only when ComposerKt.isTraceInProgress() is true, and matched by the ComposerKt.o0 call after
            // TextKt.c. Its first number ties this class to the upButton's neighbour slot,
            // internalStorageButton, in ComposableSingletons.
            ComposerKt.traceEventStart(1716019536, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-17.<anonymous> (SyroLixAccessUi.kt:203)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.506cd3069df61abe", "Memoria interna", "Internal storage", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
