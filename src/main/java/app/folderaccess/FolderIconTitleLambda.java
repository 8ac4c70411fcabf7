/*
 * Supplies the title content for ComposableSingletons.folderIconTitle. A two-argument invoke
 * forwards to content, which may return early. Otherwise it looks up R.string.folder_icon_title
 * through AppLanguageKt.appString and hands the result to TextKt.c.
 */
package app.folderaccess;

import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import com.example.snychmyfiles.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class FolderIconTitleLambda extends Lambda implements Function2 {

    public static final FolderIconTitleLambda instance = new FolderIconTitleLambda();

    public FolderIconTitleLambda() {
        // Arity 2, matching the two-argument invoke and the Function2 slot type.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@Nullable Composer composer, int changed) {
        // nothing changed: skip recomposition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Mask 11, target 2. changed = 6 gives 2 and may skip; changed = 10 gives 10 and
            // always reaches the label.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(571018589, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-9.<anonymous> (SyroLixAccessUi.kt:137)");
        }
        ComposeBridge.Text(AppLanguageKt.appString(R.string.folder_icon_title, new Object[0], composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
