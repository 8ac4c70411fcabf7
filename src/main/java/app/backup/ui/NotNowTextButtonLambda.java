/*
 * Fills a RowScope with a default-styled label resolved from the key "text.4760ef2eb3a0102a" with
 * Italian and English strings. invoke adapts the generic Function3 call to Content. Content
 * rejects a null receiver, may skip an unchanged recomposition, and emits the Text between
 * optional trace start and end calls.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class NotNowTextButtonLambda extends Lambda implements Function3 {
    public static final NotNowTextButtonLambda INSTANCE = new NotNowTextButtonLambda();

    public NotNowTextButtonLambda() {
        // Arity 3, matching the three casts in invoke.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The casts follow the declared parameter order: receiver first, Composer second, flag
        // third.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // Returning right after skipToGroupEnd means no trace event is started for a skipped
            // pass.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // When tracing is off, Content emits the Text with no trace calls at all.
            ComposerKt.traceEventStart(1300495123, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-20.<anonymous> (BackupScreen.kt:258)");
        }
        // Shows the same Italian and English texts as NotNowButtonLambda under a separate key.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.4760ef2eb3a0102a", "Non ora", "Not now", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
