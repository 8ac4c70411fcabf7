/*
 * Supplies a two-argument composable lambda, with no receiver, that fetches the string for key
 * "backup.update.title" through appTextKey, given an Italian and an English string, and passes it
 * to TextKt.c.
 */
package app.backup.ui;

import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class UpdateTitleLambda extends Lambda implements Function2 {
    public static final UpdateTitleLambda INSTANCE = new UpdateTitleLambda();

    public UpdateTitleLambda() {
        // Arity 2 here, since invoke takes only the composer and changed.
        super(2);
    }

    /**
     * Casts the composer and unboxes changed before delegating; a non-Number second argument
     * throws ClassCastException and a null one throws NullPointerException.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // With no receiver the test uses mask 11 against 2: changed = 2 qualifies, while
            // changed = 3 gives 3 and renders.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1058865476, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-3.<anonymous> (BackupScreen.kt:108)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.update.title", "Aggiornare il backup?", "Update backup?", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
