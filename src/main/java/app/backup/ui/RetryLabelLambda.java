/*
 * Supplies a two-argument composable lambda that passes IconKt.c a value built by qj0.a from
 * q0.a_2.c_2.a, plus the string for key "text.a8f9bacfd3948a90" fetched through appTextKey with an
 * Italian and an English string.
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

import androidx.compose.material.icons.filled.RefreshKt;

public final class RetryLabelLambda extends Lambda implements Function2 {
    /**
     * Stateless, so the single INSTANCE can be shared.
     */
    public static final RetryLabelLambda INSTANCE = new RetryLabelLambda();

    public RetryLabelLambda() {
        super(2);
    }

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
            // Skipping needs changed & 11 to equal 2 and s() to return true; changed = 6 gives 2
            // and qualifies, changed = 10 gives 10 and renders.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2025490778, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-31.<anonymous> (BackupScreen.kt:358)");
            }
            // The fetched string is the second argument here, not the first as in the TextKt.c
            // calls.
            ComposeBridge.Icon(RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE), AppLanguageKt.appTextKey("text.a8f9bacfd3948a90", "Aggiorna / Riprova", "Refresh / Retry", composer, 438), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
