/*
 * Supplies the label for ComposableSingletons.confirmFolderButton. content checks the change flags
 * and brackets its work with ComposerKt.p0 and ComposerKt.o0 when ComposerKt.isTraceInProgress() allows. It gives
 * TextKt.c the appTextKey result for a text key with Italian and English wordings.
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

public final class ConfirmFolderButtonLambda extends Lambda implements Function3 {

    public static final ConfirmFolderButtonLambda instance = new ConfirmFolderButtonLambda();

    public ConfirmFolderButtonLambda() {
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
            // With changed = 24, the mask gives 16 and composer.getSkipping() decides. With changed = 32,
            // the mask gives 0, && never calls composer.getSkipping(), and the label is produced.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(260360911, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-14.<anonymous> (SyroLixAccessUi.kt:237)");
        }
        // Apart from the label and composer, every argument is a fixed literal, so only the key
        // and the wordings differ between sibling classes.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.bd4fb67691125ca5", "Conferma cartella", "Confirm folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
