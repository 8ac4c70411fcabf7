/*
 * Stateless composable body for the new-QR popup action: a receiver check, a skip test and
 * optional tracing, then the localized label. It is wrapped as newQrLambda.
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

public final class NewQrButtonContent extends Lambda implements Function3 {
    public static final NewQrButtonContent INSTANCE = new NewQrButtonContent();

    public NewQrButtonContent() {
        // Declares arity 3 to the Kotlin Lambda base.
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Casts each argument to its expected type; a wrong type throws ClassCastException before
        // any UI work.
        this.Content((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope popupActionButtonScope, @Nullable Composer composer, int $changed) {
        // Rejects a null popup-button receiver before the composer is touched.
        Intrinsics.checkNotNullParameter(popupActionButtonScope, "$this$PopupActionButton");
        // The skip path needs masked flags of 16 plus a skipping composer; anything else, such as
        // $changed 0, draws the label.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1797229534, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-5.<anonymous> (NetworkRecoveryUi.kt:59)");
        }
        // The resolved text comes from appTextKey; the remaining TextKt.c arguments match every
        // other label class here.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.4ab04ebe2355d242", "Nuovo QR", "New QR", composer, 438), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
