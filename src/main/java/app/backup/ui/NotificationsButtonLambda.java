/*
 * Supplies the content of one button: one text with key android.ui_attiva_notifiche, an Italian
 * text and an English text ("Enable notifications"), fetched through AppLanguageKt and given to
 * la_2.c. The runtime calls invoke with a row receiver, a Composer and boxed flags; invoke casts
 * them and calls Content. Content skips the text when its flags report no change and the composer
 * is skipping.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationsButtonLambda extends Lambda implements Function3 {
    /**
     * Stateless singleton, which ProgressCardComposables wraps in notificationsButtonContent.
     */
    public static final NotificationsButtonLambda INSTANCE = new NotificationsButtonLambda();

    public NotificationsButtonLambda() {
        // Arity 3 matches invoke: receiver, composer and flags.
        super(3);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // 81 keeps bits 0, 4 and 6, so only $changed values whose masked form is exactly 16 can
        // skip; 16 skips, while 17 or 80 redraw.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key equals the one used for notificationsButtonContent in
            // ProgressCardComposables, and traceEventEnd below closes this event.
            ComposerKt.traceEventStart(-1271571515, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupProgressCardKt.lambda-3.<anonymous> (BackupProgressCard.kt:56)");
        }
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_attiva_notifiche", "Attiva notifiche", "Enable notifications", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object $this$TextButton, Object $composer, Object it) {
        // The flags come in boxed and are cast to Number before intValue; any other argument type
        // throws ClassCastException.
        Content((RowScope) $this$TextButton, (Composer) $composer, ((Number) it).intValue());
        return Unit.INSTANCE;
    }
}
