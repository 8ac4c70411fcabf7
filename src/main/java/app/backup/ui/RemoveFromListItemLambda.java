/*
 * Emits a single default-styled label resolved from the key "backup.menu.remove" with Italian and
 * English strings. Unlike the button lambdas, it takes no RowScope. invoke unboxes the Composer
 * and change flag for Content, which applies the skip rule and wraps the Text in optional trace
 * events.
 */
package app.backup.ui;

import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class RemoveFromListItemLambda extends Lambda implements Function2 {
    public static final RemoveFromListItemLambda INSTANCE = new RemoveFromListItemLambda();

    public RemoveFromListItemLambda() {
        // Arity 2: Composer and change flag only.
        super(2);
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int changed) {
        // Skip when nothing changed and the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // changed = 2 masks to 2 and may skip; changed = 3 masks to 3, so a set lowest bit
            // forces a redraw.
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This start call is matched by the guarded traceEventEnd after the Text.
            ComposerKt.traceEventStart(206855143, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-27.<anonymous> (BackupScreen.kt:315)");
        }
        // Mask 131070 leaves every optional Text argument at its default, so only the string is
        // supplied.
        ComposeBridge.Text(AppLanguageKt.appTextKey("backup.menu.remove", "Rimuovi dalla lista", "Remove from list", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A wrong argument type throws ClassCastException before Content runs.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
