/*
 * Renders a single text label in a row receiver. The label is resolved through appTextKey from a
 * key, an Italian copy and an English copy, and TextUnitKt.m(12) is passed fourth. The styling
 * matches CancelTextButton and DisconnectOutlinedButton, but those two get their text from
 * connectionCopyText, which receives only the Italian word.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConnectTextButton extends Lambda implements Function3 {
    /**
     * The class is stateless, so HomeVisualComposables wraps this single INSTANCE once as
     * connectTextButton.
     */
    public static final ConnectTextButton INSTANCE = new ConnectTextButton();

    public ConnectTextButton() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope AppActionButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(AppActionButton, "$this$AppActionButton");
        // The body can be skipped only when bits 0, 4 and 6 of i read 0, 1 and 0. For instance, 16
        // and 18 both mask to 16 and qualify, while 17 does not.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace key matches the key used for connectTextButton in HomeVisualComposables.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1108602136, i, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeVisualsKt.lambda-11.<anonymous> (HomeVisuals.kt:198)");
        }
        // Both language copies travel alongside the key in this call. Editing the wording in one
        // argument leaves the other language as it was.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.112975e54c821fdf", "Connetti", "Connect", composer, 438), null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
