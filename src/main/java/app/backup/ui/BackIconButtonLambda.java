/*
 * Supplies the content of a back control: IconKt.c gets the value of z2_2.a, the localized text
 * Indietro or Back from AppLanguageKt.appTextKey, and the colour from AppUiTokens.getTextPrimary.
 * It takes only a composer and a change mask; invoke unboxes the mask and calls content.
 */
package app.backup.ui;

import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;
import app.theme.AppUiTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import androidx.compose.material.icons.filled.ArrowBackKt;

public final class BackIconButtonLambda extends Lambda implements Function2 {
    public static final BackIconButtonLambda INSTANCE = new BackIconButtonLambda();

    public BackIconButtonLambda() {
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
                ComposerKt.traceEventStart(-1750858233, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-15.<anonymous> (BackupScreen.kt:215)");
            }
            // The key text.80426885bb7468ff is shared with BackIconTintedButtonLambda, so both
            // icons get the same text.
            ComposeBridge.Icon(ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE), AppLanguageKt.appTextKey("text.80426885bb7468ff", "Indietro", "Back", $composer, 438), null, AppUiTokens.INSTANCE.getTextPrimary($composer, AppUiTokens.$stable), $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
