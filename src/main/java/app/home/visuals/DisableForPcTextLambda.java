/*
 * Renders the "disable for this PC" label as button content in a RowScope. invoke casts its
 * untyped arguments and calls Render, which may return early and otherwise emits a single text
 * built from appTextKey.
 */
package app.home.visuals;
import app.ui.ComposeBridge;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

/* compiled from: TailscaleCard.kt */
public final class DisableForPcTextLambda extends Lambda implements Function3 {
    public static final DisableForPcTextLambda Instance = new DisableForPcTextLambda();

    public DisableForPcTextLambda() {
        // The 3 passed up is the arity, matching the three arguments invoke unpacks.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Render(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The early return happens only when the masked bits equal 16 and composer.s() is true.
        // For example, changed = 80 gives 80 & 81 = 80, so the text is still drawn.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Both p0 and o0 sit behind a c0() check, so when it is true the text call is bracketed by
        // that pair. The key 1533093501 equals the one the singleton holder passes for this
        // lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1533093501, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-2.<anonymous> (TailscaleCard.kt:35)");
        }
        // The fourth argument comes from TextUnitKt.m(12), one less than the connection-check
        // label uses. The trailing 3072 and 131062 go with that set argument.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.8e5f54658d086dab", "Disattiva per questo PC", "Disable for this PC", composer, 438), null, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
