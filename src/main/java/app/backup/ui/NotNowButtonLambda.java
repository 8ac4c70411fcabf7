/*
 * Fills a RowScope with one default-styled label looked up under "backup.update.later" with
 * Italian and English strings. invoke casts and unboxes its three arguments for Content. Content
 * throws on a null receiver, may skip when its inputs are unchanged, and wraps the Text call in
 * optional trace events.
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

public final class NotNowButtonLambda extends Lambda implements Function3 {
    public static final NotNowButtonLambda INSTANCE = new NotNowButtonLambda();

    public NotNowButtonLambda() {
        // Three arguments: the RowScope receiver, the Composer and the change flag.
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
        // Fails fast on a null receiver, before the skip check reads the composer.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // With mask 0x51, changed = 16 gives 16 and can skip, while changed = 80 gives 80 and
            // always renders.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1808834134, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-2.<anonymous> (BackupScreen.kt:111)");
        }
        // Passes the same Italian and English strings as NotNowTextButtonLambda, but under a
        // different key.
        ComposeBridge.Text(AppLanguageKt.appTextKey("backup.update.later", "Non ora", "Not now", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
