/*
 * Supplies row content made of one text call, whose string appTextKey resolves from a key with
 * Italian and English copies of "Riconnetti al PC ricordato". HomeVisualComposables wraps INSTANCE
 * as reconnectRememberedPcButton, and calls arrive through invoke, which casts and unboxes the
 * arguments for content.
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

public final class ReconnectRememberedPcButton extends Lambda implements Function3 {
    /**
     * The class has no fields, so the one INSTANCE serves every composition.
     */
    public static final ReconnectRememberedPcButton INSTANCE = new ReconnectRememberedPcButton();

    public ReconnectRememberedPcButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A null or non-numeric changed argument fails here before content is reached.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Only bits 0, 4 and 6 of i matter. For example, 16 & 81 = 16 allows the composer.s()
        // check, and 64 & 81 = 64 always renders.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // traceEventStart receives the same key as this block's holder in HomeVisualComposables.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-484909616, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-4.<anonymous> (HomeVisuals.kt:116)");
        }
        // The key is one of the readable android.ui_ keys. Both copies are passed alongside it,
        // and the text call gets no size.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_riconnetti_al_pc_ricordato", "Riconnetti al PC ricordato", "Reconnect to remembered PC", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
