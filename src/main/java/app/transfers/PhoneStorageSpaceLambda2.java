/*
 * Renders the cancel button label inside a row scope. invoke casts its untyped arguments and
 * forwards them to content. content skips when allowed, otherwise resolves the text through
 * appTextKey and emits it, wrapped in trace events when tracing is active. It follows the same
 * pattern as the other button lambdas in this package, so only the key and the two literals
 * differ.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.i18n.AppLanguageKt;

public final class PhoneStorageSpaceLambda2 extends Lambda implements Function3 {

    public static final PhoneStorageSpaceLambda2 INSTANCE = new PhoneStorageSpaceLambda2();

    public PhoneStorageSpaceLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // When this test passes and the composer is skipping, nothing is re-emitted and the
        // previously composed label remains. The early return also avoids the trace calls below,
        // so no trace pair is left open.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2123081862, changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$PhoneStorageSpaceKt.lambda-2.<anonymous> (PhoneStorageSpace.kt:42)");
        }
        // The key android.ui_annulla is passed together with the literal Annulla and the literal
        // Cancel. Which string reaches the screen is decided inside appTextKey, not here.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
