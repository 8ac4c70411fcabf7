/*
 * Supplies the title content for ComposableSingletons.saveFilesHereTitle. With no row receiver,
 * invoke takes only a Composer and a changed value. content hands TextKt.c the appTextKey result
 * for a question wording given in Italian and English.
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

public final class SaveFilesHereTitleLambda extends Lambda implements Function2 {

    public static final SaveFilesHereTitleLambda instance = new SaveFilesHereTitleLambda();

    public SaveFilesHereTitleLambda() {
        // Arity 2, matching the two-argument invoke and the Function2 type of the slot.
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
            // The two-argument check masks with 11 and wants 2. changed = 6 gives 2 and may skip;
            // changed = 10 gives 10 and always reaches the label.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1244189612, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-13.<anonymous> (SyroLixAccessUi.kt:189)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.a68c3667487d66a0", "Salvare i file qui?", "Save files here?", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
