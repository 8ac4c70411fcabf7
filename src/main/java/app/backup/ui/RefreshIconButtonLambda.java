/*
 * Supplies the icon of a refresh control: IconKt.c gets the value of qj0.a and the localized text
 * Aggiorna or Refresh from AppLanguageKt.appTextKey. invoke unboxes the change mask and calls
 * content.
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

import androidx.compose.material.icons.filled.RefreshKt;

public final class RefreshIconButtonLambda extends Lambda implements Function2 {
    public static final RefreshIconButtonLambda INSTANCE = new RefreshIconButtonLambda();

    public RefreshIconButtonLambda() {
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
                ComposerKt.traceEventStart(-1331051706, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-18.<anonymous> (BackupScreen.kt:236)");
            }
            // Unlike the back and clear-search icons, no AppUiTokens colour is passed: the fourth
            // argument is 0L and the last is 12 instead of 4.
            ComposeBridge.Icon(RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE), AppLanguageKt.appTextKey("text.39dfe8da7df12db8", "Aggiorna", "Refresh", $composer, 438), null, 0L, $composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
