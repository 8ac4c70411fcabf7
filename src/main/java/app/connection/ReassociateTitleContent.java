/*
 * Stateless composable that emits the localized re-pairing title with no row receiver; it backs
 * reassociateTitleLambda.
 */
package app.connection;

import app.ui.ComposeBridge;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ReassociateTitleContent extends Lambda implements Function2 {
    public static final ReassociateTitleContent INSTANCE = new ReassociateTitleContent();

    public ReassociateTitleContent() {
        // Arity 2: only the composer and the changed flags.
        super(2);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Casts the composer, unboxes the flags and returns Unit for the Function2 contract.
        this.Content((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int $changed) {
        // Mask 0xB keeps bits 0, 1 and 3, and only a result of 2 allows skipping. For example,
        // $changed 2 may skip, while 3 keeps bit 0 and runs the body.
        if (($changed & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-912319694, $changed, -1, "com.example.snychmyfiles.connection.ComposableSingletons$NetworkRecoveryUiKt.lambda-10.<anonymous> (NetworkRecoveryUi.kt:70)");
        }
        // The key and its two fallback texts go to appTextKey together with the composer; the
        // resolved title is then emitted with the same fixed remaining arguments as the other
        // labels.
        ComposeBridge.Text(AppLanguageKt.appTextKey("android.reassociate_title", "Riassocia il PC", "Pair the PC again", composer, 438), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
