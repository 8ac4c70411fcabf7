/*
 * Supplies the label for ComposableSingletons.folderIconButtonAlt. content follows the same
 * check-then-label path as FolderIconButtonLambda but looks up R.string.folder_icon_button_alt
 * through AppLanguageKt.appString before handing the result to TextKt.c.
 */
package app.folderaccess;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import com.example.snychmyfiles.R;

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

public final class FolderIconButtonAltLambda extends Lambda implements Function3 {

    public static final FolderIconButtonAltLambda instance = new FolderIconButtonAltLambda();

    public FolderIconButtonAltLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Mistyped or null arguments fail at these casts.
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
            // changed = 20 gives 16 and can skip. changed = 17 gives 17 and never does.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-754591805, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-8.<anonymous> (SyroLixAccessUi.kt:158)");
        }
        // Differs from FolderIconButtonLambda only in the resource id looked up.
        ComposeBridge.Text(AppLanguageKt.appString(R.string.folder_icon_button_alt, new Object[0], composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
