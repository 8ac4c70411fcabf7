/*
 * Fills a RowScope with a default-styled label looked up under "android.ui_annulla" with Italian
 * and English strings. invoke unboxes the boxed call arguments and hands them to Content. Content
 * throws on a null receiver, honours the skip rule, and wraps the single Text call in optional
 * trace start and end events.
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

public final class CancelButtonLambda extends Lambda implements Function3 {
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    public CancelButtonLambda() {
        // Arity 3, one for each cast in invoke.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The Composer cast accepts null, since Content declares that parameter @Nullable.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer composer, int changed) {
        // Rejects a null RowScope before the composer is consulted.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // 0x51 covers bits 0, 4 and 6; only bit 4 set among them (changed & 0x51 == 16)
            // permits this early return.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2130157655, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-9.<anonymous> (BackupScreen.kt:180)");
        }
        // Passes the same Italian and English strings as CancelBackupButtonLambda would for
        // "Cancel", but with a shorter text and another key.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
