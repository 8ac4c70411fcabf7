/*
 * Fills a RowScope with a single default-styled label looked up under "backup.mode.help.close"
 * with Italian and English strings. Calls arrive through invoke, which casts the receiver and
 * composer and unboxes the flag. Content then null-checks the receiver, applies the skip rule and
 * brackets the Text call with trace events when tracing is on.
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

public final class GotItButtonLambda extends Lambda implements Function3 {
    /**
     * Stateless, so one instance serves every composition.
     */
    public static final GotItButtonLambda INSTANCE = new GotItButtonLambda();

    public GotItButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Returning Unit satisfies Function3; the content produces no value for its caller.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // changed = 0 masks to 0, not 16, so that pass does not take this early return.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(25796134, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-7.<anonymous> (BackupScreen.kt:179)");
        }
        // Mask 131070 keeps every optional Text argument at its default, so the explicit zeros and
        // nulls in those positions are ignored.
        ComposeBridge.Text(AppLanguageKt.appTextKey("backup.mode.help.close", "Ho capito", "Got it", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
