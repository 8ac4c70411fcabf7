/*
 * Supplies the title content for ComposableSingletons.whereToSaveTitle. A two-argument invoke
 * forwards to content, which may return early. Otherwise content passes TextKt.c the appTextKey
 * result for a question wording given in Italian and English.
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

public final class WhereToSaveTitleLambda extends Lambda implements Function2 {

    public static final WhereToSaveTitleLambda instance = new WhereToSaveTitleLambda();

    public WhereToSaveTitleLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number second argument fails at this cast, before content runs.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@Nullable Composer composer, int changed) {
        // nothing changed: skip recomposition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Mask 11, target 2. changed = 18 gives 2, so composer.getSkipping() is consulted; changed = 3
            // gives 3, and && skips that call.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(681356071, changed, -1, "com.example.snychmyfiles.permissions.view.ComposableSingletons$SyroLixAccessUiKt.lambda-16.<anonymous> (SyroLixAccessUi.kt:198)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.9d64b826405987e8", "Dove vuoi salvare i file?", "Where do you want to save files?", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
