/*
 * Supplies the title content for ComposableSingletons.removeFolderAccessTitle. A two-argument
 * invoke forwards to content, which may return early. Otherwise it passes TextKt.c the appTextKey
 * result for a question wording in Italian and English.
 */
package app.folderaccess;

import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class RemoveFolderAccessTitleLambda extends Lambda implements Function2 {

    public static final RemoveFolderAccessTitleLambda instance = new RemoveFolderAccessTitleLambda();

    public RemoveFolderAccessTitleLambda() {
        // Arity 2, matching the Function2 slot that has no RowScope receiver.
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
            // Mask 11, target 2. changed = 2 may skip; changed = 11 gives 11 and always reaches
            // the label.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-525340178, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-6.<anonymous> (SyroLixAccessUi.kt:95)");
        }
        // The Italian wording uses a typographic apostrophe, so the source encoding must preserve
        // it.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.1667d6e1b9140439", "Rimuovere l’accesso alla cartella?", "Remove folder access?", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
