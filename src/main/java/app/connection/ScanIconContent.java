/*
 * Stateless composable that draws only an icon, with no row receiver and no text; it backs
 * scanIconLambda.
 */
package app.connection;

import app.ui.ComposeBridge;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import androidx.compose.material.icons.Icons;

import androidx.compose.material.icons.filled.WifiKt;

public final class ScanIconContent extends Lambda implements Function2 {
    public static final ScanIconContent INSTANCE = new ScanIconContent();

    public ScanIconContent() {
        // Arity 2: the composer and the flags.
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Casts the composer, unboxes the flags and returns Unit.
        this.Content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int $changed) {
        // 0xB keeps bits 0, 1 and 3, and only a result of 2 with a skipping composer returns
        // early, so $changed 3 or 0 draws the icon.
        if (($changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1635610127, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-9.<anonymous> (NetworkRecoveryUi.kt:69)");
        }
        // The icon call is the only UI emitted, and it is wrapped by the trace checks above and
        // below.
        ComposeBridge.Icon(WifiKt.getWifi(Icons.Filled.INSTANCE), null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
