/*
 * Fills a RowScope with a default-styled label read from the key "text.ed1a6de4e27ae048" with
 * Italian and English strings. invoke casts and unboxes the arguments for Content. Content rejects
 * a null receiver, may skip the group when unchanged, and otherwise emits the Text between
 * optional trace calls.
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

public final class ShowProgressButtonLambda extends Lambda implements Function3 {
    public static final ShowProgressButtonLambda INSTANCE = new ShowProgressButtonLambda();

    public ShowProgressButtonLambda() {
        // Arity 3: receiver, Composer and change flag.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // A flag that is not a Number throws ClassCastException on unboxing.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer composer, int changed) {
        // The null check runs before the composer is read.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // changed = 80 masks to 80 because bit 6 is set, so that pass is drawn rather than
            // skipped.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This fixed key and label pair with the traceEventEnd below and must not be split
            // across an early return.
            ComposerKt.traceEventStart(1184649490, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-24.<anonymous> (BackupScreen.kt:285)");
        }
        // Mask 131070 supplies only the text, so all styling stays at its default.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.ed1a6de4e27ae048", "Mostra avanzamento", "Show progress", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
