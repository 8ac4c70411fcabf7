/*
 * Supplies a RowScope content lambda that fetches the string for key "backup.destination.choose"
 * through appTextKey, given an Italian and an English string, and passes it to TextKt.c with the
 * other arguments null, zero or false.
 */
package app.backup.ui;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;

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

import kotlin.Unit;

public final class ChooseDestinationLambda extends Lambda implements Function3 {
    public static final ChooseDestinationLambda INSTANCE = new ChooseDestinationLambda();

    public ChooseDestinationLambda() {
        super(3);
    }

    /**
     * Every call returns Unit.INSTANCE; the receiver must be a RowScope and the third argument a
     * non-null Number, or the casts and intValue throw.
     */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        render((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@NotNull RowScope AppActionButton, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(AppActionButton, "$this$AppActionButton");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 81) == 16 && composer.getSkipping()) {
            // Taken only when changed has bit 16 set and bits 1 and 64 clear, the bits of mask 81,
            // and s() returns true; for changed = 80, 80 & 81 = 80, so it renders.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(846852707, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-30.<anonymous> (BackupScreen.kt:344)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.destination.choose", "Scegli la destinazione sul PC", "Choose the destination on PC", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
