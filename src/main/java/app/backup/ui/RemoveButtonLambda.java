/*
 * Fills a RowScope with one default-styled label whose text comes from the key
 * "text.fd69f0d7f2635fc3" with Italian and English strings. The shared INSTANCE is invoked with a
 * RowScope, a Composer and a boxed flag, and invoke unboxes them for Content. Content throws on a
 * null receiver, may skip, and otherwise emits the label inside optional trace events.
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

public final class RemoveButtonLambda extends Lambda implements Function3 {
    public static final RemoveButtonLambda INSTANCE = new RemoveButtonLambda();

    public RemoveButtonLambda() {
        // Arity 3 for receiver, Composer and change flag.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer composer, int changed) {
        // A null receiver throws here rather than reaching the Text call.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // changed = 16 & 0x51 = 16 allows skipping; changed = 1 gives 1, so the content is
            // drawn again.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The start call must be matched by the guarded traceEventEnd after the Text.
            ComposerKt.traceEventStart(1819981479, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-8.<anonymous> (BackupScreen.kt:180)");
        }
        // Uses a shorter text than RemoveFromListItemLambda, which takes no RowScope and looks up
        // another key.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.fd69f0d7f2635fc3", "Rimuovi", "Remove", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
