/*
 * Supplies the content of a TextButton: one text label from AppLanguageKt.appTextKey with Chiudi
 * and Close as its two texts. Its key differs from the one the close label in
 * CloseActionButtonLambda uses, so the two can be translated apart. invoke unboxes the change mask
 * and forwards the scope and composer to content.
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

public final class CloseTextButtonLambda extends Lambda implements Function3 {
    public static final CloseTextButtonLambda INSTANCE = new CloseTextButtonLambda();

    public CloseTextButtonLambda() {
        // The arity 3 passed to Lambda matches the three parameters of invoke.
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(@NotNull RowScope TextButton, @Nullable Composer $composer, int $changed) {
        // The TextButton receiver is used only here, handed to Intrinsics.p with its parameter
        // name; the label does not read it.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Recompose unless the composer allows skipping this group
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(18692562, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-36.<anonymous> (BackupScreen.kt:427)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("text.32d4079b315b720b", "Chiudi", "Close", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            // The ComposerKt.p0 call at entry and the ComposerKt.o0 call here sit under the same
            // c0() check and must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
