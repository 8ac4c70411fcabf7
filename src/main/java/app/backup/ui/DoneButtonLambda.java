/*
 * Fills a RowScope with a default-styled label resolved from the key "text.fa67303aecdafbdd" with
 * Italian and English strings. invoke adapts the boxed Function3 arguments for Content. Content
 * null-checks the receiver, may skip an unchanged recomposition, and emits the Text between
 * guarded trace events.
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

public final class DoneButtonLambda extends Lambda implements Function3 {
    public static final DoneButtonLambda INSTANCE = new DoneButtonLambda();

    public DoneButtonLambda() {
        // Arity 3: receiver, Composer and change flag.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The cast order matches Content's parameters; swapping them would throw
        // ClassCastException.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer composer, int changed) {
        // Throws on a null receiver before the skip check.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // changed = 18 masks to 16, so that pass may skip if the composer is skipping.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1355294250, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-22.<anonymous> (BackupScreen.kt:262)");
        }
        // 131070 keeps every optional Text parameter at its default.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.fa67303aecdafbdd", "Fine", "Done", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
