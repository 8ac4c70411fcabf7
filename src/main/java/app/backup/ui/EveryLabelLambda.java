/*
 * Supplies a label reading Ogni or Every, looked up under backup.settings.every by
 * AppLanguageKt.appTextKey and shown through TextKt.c with no other options set. invoke receives
 * the composer and a boxed mask, unboxes the mask and calls content.
 */
package app.backup.ui;

import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class EveryLabelLambda extends Lambda implements Function2 {
    public static final EveryLabelLambda INSTANCE = new EveryLabelLambda();

    public EveryLabelLambda() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(@Nullable Composer $composer, int $changed) {
        // Recompose unless the composer allows skipping this group
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(796551723, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-40.<anonymous> (BackupScreen.kt:455)");
            }
            ComposeBridge.Text(AppLanguageKt.appTextKey("backup.settings.every", "Ogni", "Every", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                // Matches the p0 call at entry, under the same c0() test.
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
