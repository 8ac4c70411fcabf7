/*
 * Supplies the label for ComposableSingletons.chooseOpenFolderButton. invoke unpacks its arguments
 * into content, which checks the change flags, optionally calls ComposerKt.p0 and ComposerKt.o0,
 * and passes the appTextKey result for Italian and English wordings to TextKt.c.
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

public final class ChooseOpenFolderButtonLambda extends Lambda implements Function3 {

    public static final ChooseOpenFolderButtonLambda instance = new ChooseOpenFolderButtonLambda();

    public ChooseOpenFolderButtonLambda() {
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
        // rowScope is passed to Intrinsics.p only and does not affect the label.
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // nothing changed: skip recomposition
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // changed = 144 & 81 = 16, so composer.getSkipping() is consulted. changed = 17 gives 17, and
            // composer.getSkipping() is never called.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Paired with ComposerKt.o0 below. Both calls run only when ComposerKt.isTraceInProgress() returns
            // true.
            ComposerKt.traceEventStart(559563493, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-21.<anonymous> (SyroLixAccessUi.kt:227)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.6270d402f9671b9c", "Scegli questa cartella aperta", "Choose the open folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
