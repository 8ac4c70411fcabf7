/*
 * Supplies row content made of one text call, whose string appTextKey resolves from a key with
 * Italian and English copies of "Disconnetti". DisconnectOutlinedButton differs from it: that
 * block gets the Italian word through connectionCopyText and also passes a size.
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

public final class DisconnectTextButton extends Lambda implements Function3 {
    /**
     * The class holds no state, and HomeVisualComposables wraps this INSTANCE once.
     */
    public static final DisconnectTextButton INSTANCE = new DisconnectTextButton();

    public DisconnectTextButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Wrong argument types fail with ClassCastException at these casts, before content runs.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The body can be skipped only when bit 4 is set and bits 0 and 6 are clear, for example
        // with i = 16 or i = 24.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // This trace key matches the key in the disconnectTextButton holder.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2011989883, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-2.<anonymous> (HomeVisuals.kt:113)");
        }
        // As in every appTextKey call in this package, 438 is passed to appTextKey. The text call
        // itself gets 0 and 131070 because no size is set.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_disconnetti", "Disconnetti", "Disconnect", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
