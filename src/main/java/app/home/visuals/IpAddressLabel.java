/*
 * Emits one text call with no receiver, whose string comes from connectionCopyText given
 * "Indirizzo IP". Because it is a Function2, invoke takes only the Composer and the changed flags.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class IpAddressLabel extends Lambda implements Function2 {
    public static final IpAddressLabel INSTANCE = new IpAddressLabel();

    public IpAddressLabel() {
        // The arity is 2 because, unlike the button blocks, there is no RowScope receiver.
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@Nullable Composer composer, int i) {
        // Without a receiver the mask is 11 (bits 0, 1 and 3), and skipping needs bit 1 set with
        // the other two clear. For example, i = 2 or i = 6 qualifies, while i = 3 or i = 10 does
        // not.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1683954079, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-13.<anonymous> (HomeVisuals.kt:243)");
        }
        // The text call is unsized, so the changed slot is 0 and the last number is 131070.
        ComposeBridge.Text(HomeVisualsKt.connectionCopy("Indirizzo IP", composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // invoke casts the first argument to Composer and unboxes the second, so a null second
        // argument fails in intValue.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
