/*
 * Renders row content made of one text call, whose string appTextKey resolves from a key with
 * Italian and English copies of "Torna al PC precedente". invoke unboxes its arguments and calls
 * content, and HomeVisualComposables exposes the wrapped block as returnToPreviousPcButton.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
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

public final class ReturnToPreviousPcButton extends Lambda implements Function3 {
    /**
     * This stateless singleton is shared by every use of the holder.
     */
    public static final ReturnToPreviousPcButton INSTANCE = new ReturnToPreviousPcButton();

    public ReturnToPreviousPcButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // invoke passes the receiver through to content, which uses it only as the argument to
        // Intrinsics.p.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skipping is possible only when the masked bits give exactly 16. For example, i = 16 or i
        // = 18 qualifies, while i = 80 does not.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The key matches the returnToPreviousPcButton holder, and the o0 call at the end closes
        // this trace under the same c0() guard.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2099406833, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-3.<anonymous> (HomeVisuals.kt:115)");
        }
        // The text call is unsized, as are the other appTextKey-labelled text buttons except
        // ConnectTextButton, so the changed slot is 0 and the last number is 131070.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.5ed5f4e5f3fb4873", "Torna al PC precedente", "Return to previous PC", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
