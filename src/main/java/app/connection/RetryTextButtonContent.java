/*
 * Stateless composable body that shows the localized retry label inside a TextButton;
 * NetworkRecoveryComposables wraps it as retryTextButtonLambda, using the same key this class
 * traces with.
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

public final class RetryTextButtonContent extends Lambda implements Function3 {
    public static final RetryTextButtonContent INSTANCE = new RetryTextButtonContent();

    public RetryTextButtonContent() {
        // Arity 3 matches the three arguments that invoke unpacks.
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Unboxes the flags through Number, so a non-numeric third argument throws
        // ClassCastException; Unit is returned to satisfy Function3.
        this.Content((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope textButtonScope, @Nullable Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        // Skips only when the masked flags equal 16 and the composer allows it. For example,
        // $changed 16 may skip, but 17 masks to 17 and runs, so a set bit 0 always forces the
        // body.
        if (($changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1886346352, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-1.<anonymous> (NetworkRecoveryUi.kt:27)");
        }
        // appTextKey resolves the text from its key and the Italian and English literals; that
        // string is the only TextKt.c argument that differs between the label classes here.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.20b5f4b8bfd56e4f", "Riprova", "Retry", composer, 438), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
