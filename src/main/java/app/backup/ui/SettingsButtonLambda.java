/*
 * Fills a RowScope with one label resolved from the key "backup.settings" with Italian and English
 * strings, drawn at 13 sp on at most one line. invoke unboxes the arguments for Content, which
 * throws on a null receiver, applies the skip rule, and brackets the Text call with optional trace
 * events.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.style.TextOverflow;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

public final class SettingsButtonLambda extends Lambda implements Function3 {
    public static final SettingsButtonLambda INSTANCE = new SettingsButtonLambda();

    public SettingsButtonLambda() {
        // Arity 3 for receiver, Composer and change flag.
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // A wrong argument type throws ClassCastException here.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$OutlinedButton, @Nullable Composer composer, int changed) {
        // Throws on a null receiver before any drawing.
        Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // changed = 16 & 0x51 = 16 may skip; changed = 17 always draws.
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-226235101, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-25.<anonymous> (BackupScreen.kt:311)");
        }
        // 120822 is 131070 minus 10248, and 10248 = 8 + 2048 + 8192. That clears bits 3, 11 and
        // 13, so the 13 sp size, the overflow value from TextOverflow.Companion.c() and maxLines 1
        // are applied while the rest stay default.
        ComposeBridge.Text(AppLanguageKt.appTextKey("backup.settings", "Impostazioni", "Settings", composer, 438), null, 0L, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120822);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
