/*
 * Provides the content behind ComposableSingletons.openFolderButton. content passes TextKt.c the
 * result of AppLanguageKt.appTextKey, which is given a text key plus an Italian and an English
 * wording of the same label.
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

public final class OpenFolderButtonLambda extends Lambda implements Function3 {

    public static final OpenFolderButtonLambda instance = new OpenFolderButtonLambda();

    public OpenFolderButtonLambda() {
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
        // rowScope is passed to Intrinsics.p here and never used again, so the label does not
        // depend on the row.
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Only when changed & 81 equals 16. With changed = 20 the mask gives 16 and
            // composer.getSkipping() is then asked; with changed = 0 it gives 0, and && never calls
            // composer.getSkipping().
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The first number matches the one ComposableSingletons gives ComposableLambdaKt.c for
            // this slot.
            ComposerKt.traceEventStart(-234962431, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-10.<anonymous> (SyroLixAccessUi.kt:150)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.a10fcc4a426125db", "Apri cartella", "Open folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
