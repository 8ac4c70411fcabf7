/*
 * Renders the title text of the storage space warning. It takes no scope receiver, so invoke casts
 * just the composer and the changed flags and forwards them to content. content either skips, or
 * resolves the title through appTextKey and emits it as material3 text, with optional trace events
 * around the emission.
 */
package app.transfers;

import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.i18n.AppLanguageKt;

public final class PhoneStorageSpaceLambda3 extends Lambda implements Function2 {

    public static final PhoneStorageSpaceLambda3 INSTANCE = new PhoneStorageSpaceLambda3();

    public PhoneStorageSpaceLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void content(@Nullable Composer composer, int changed) {
        // Because there is no receiver, the skip test uses a different mask than the row-scoped
        // lambdas. The effect is the same: the last emitted title is kept when the composer allows
        // skipping.
        if (((changed & 11) ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(196795820, changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$PhoneStorageSpaceKt.lambda-3.<anonymous> (PhoneStorageSpace.kt:39)");
        }
        // The title is looked up again on every pass that is not skipped.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.a7650d5e7ca0cc76", "Spazio disponibile insufficiente", "Storage space warning", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
