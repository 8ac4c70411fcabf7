/*
 * Supplies the label content for ComposableSingletons.yesUseFolderButton. invoke forwards to
 * content, which either returns early on the change check or hands TextKt.c the value
 * AppLanguageKt.appTextKey builds from a text key and its Italian and English wordings.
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

public final class YesUseFolderButtonLambda extends Lambda implements Function3 {

    public static final YesUseFolderButtonLambda instance = new YesUseFolderButtonLambda();

    public YesUseFolderButtonLambda() {
        // The arity 3 matches the three parameters of invoke.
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
            // The early return needs changed & 81 to be exactly 16. changed = 48 gives 16 and
            // qualifies; changed = 80 gives 80 and falls through to the label.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(382435668, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-11.<anonymous> (SyroLixAccessUi.kt:194)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.a7440a6633745977", "Sì, usa questa cartella", "Yes, use this folder", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            // Paired with the ComposerKt.p0 call above. Both sit behind ComposerKt.isTraceInProgress(), so keep
            // them together when editing.
            ComposerKt.traceEventEnd();
        }
    }
}
