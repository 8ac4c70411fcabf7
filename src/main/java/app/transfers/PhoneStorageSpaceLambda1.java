/*
 * Renders one button label inside a row scope. invoke unboxes its three untyped arguments and
 * hands them to content. content then either skips or emits a material3 text, wrapping the
 * emission in trace events when tracing is on. The label comes from appTextKey, which gets a
 * lookup key plus an Italian and an English literal and returns the string that is shown.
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

public final class PhoneStorageSpaceLambda1 extends Lambda implements Function3 {

    public static final PhoneStorageSpaceLambda1 INSTANCE = new PhoneStorageSpaceLambda1();

    public PhoneStorageSpaceLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A changed argument that is not a Number fails this cast before any composition work
        // starts.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // Emission is skipped only when the changed mask passes this test and the composer reports
        // that it may skip. skipToGroupEnd keeps what the last pass emitted, so the label stays on
        // screen as it was.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1872690783, changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$PhoneStorageSpaceKt.lambda-1.<anonymous> (PhoneStorageSpace.kt:41)");
        }
        // This is reached on every pass that is not skipped, so the label is looked up again each
        // time this group is recomposed.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.4cafc91b1d03bf76", "Forza download", "Continue anyway", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
