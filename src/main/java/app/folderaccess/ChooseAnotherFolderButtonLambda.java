/*
 * Supplies the label for ComposableSingletons.chooseAnotherFolderButton. It is the only row lambda
 * here whose receiver label is "$this$OutlinedButton". content otherwise follows the same
 * check-then-label path, with appTextKey feeding TextKt.c.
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

public final class ChooseAnotherFolderButtonLambda extends Lambda implements Function3 {

    public static final ChooseAnotherFolderButtonLambda instance = new ChooseAnotherFolderButtonLambda();

    public ChooseAnotherFolderButtonLambda() {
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
        // The receiver label differs from the other row lambdas, but rowScope is still not used
        // beyond this call.
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // changed = 48 & 81 = 16, so this path is possible. changed = 64 gives 64, so it is
            // not.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(519139678, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-19.<anonymous> (SyroLixAccessUi.kt:206)");
        }
        // The Italian wording contains a typographic apostrophe rather than ', so the source must
        // stay in an encoding that keeps that character.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.6afbd6092a919d5c", "Scegli un’altra cartella", "Choose another folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
