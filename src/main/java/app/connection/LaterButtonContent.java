/*
 * Stateless composable body for the later action, drawing the localized text of the
 * android.reassociate_later key; it is wrapped as laterLambda.
 */
package app.connection;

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

public final class LaterButtonContent extends Lambda implements Function3 {
    public static final LaterButtonContent INSTANCE = new LaterButtonContent();

    public LaterButtonContent() {
        // Arity 3 matches Content's receiver, composer and flags.
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Adapts the generic call to Content; the flags arrive boxed and are unboxed through
        // Number.
        this.Content((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope popupActionButtonScope, @Nullable Composer composer, int $changed) {
        // A null receiver fails here, before any composer call.
        Intrinsics.checkNotNullParameter(popupActionButtonScope, "$this$PopupActionButton");
        // Returns early only for masked flags of 16 with a skipping composer; in that case neither
        // the trace events nor the text are emitted.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(52719372, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-8.<anonymous> (NetworkRecoveryUi.kt:77)");
        }
        // The Italian fallback holds a Unicode escape; keep it as an escape so the source file
        // encoding cannot alter the text.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.reassociate_later", "Pi\u00f9 tardi", "Later", composer, 438), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
