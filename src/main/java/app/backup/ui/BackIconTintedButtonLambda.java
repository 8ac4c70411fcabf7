/*
 * Supplies a back icon whose colour follows the theme. It builds the value of z2_2.a and the
 * localized text Indietro or Back, reads DarkThemeKt.getDarkTheme through the composer and picks
 * the colour. It then passes all three to IconKt.c. The text key matches BackIconButtonLambda's.
 * invoke unboxes the mask and calls content.
 */
package app.backup.ui;

import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

import app.i18n.AppLanguageKt;
import app.theme.AppUiTokens;
import app.theme.DarkThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;

import androidx.compose.material.icons.filled.ArrowBackKt;

@SourceDebugExtension("SMAP\nBackupScreen.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BackupScreen.kt\ncom/example/snychmyfiles/backup/view/ComposableSingletons$BackupScreenKt$lambda-17$1\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n*L\n1#1,469:1\n77#2:470\n*S KotlinDebug\n*F\n+ 1 BackupScreen.kt\ncom/example/snychmyfiles/backup/view/ComposableSingletons$BackupScreenKt$lambda-17$1\n*L\n234#1:470\n*E\n")
public final class BackIconTintedButtonLambda extends Lambda implements Function2 {
    public static final BackIconTintedButtonLambda INSTANCE = new BackIconTintedButtonLambda();

    public BackIconTintedButtonLambda() {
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
                ComposerKt.traceEventStart(1772852353, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-17.<anonymous> (BackupScreen.kt:233)");
            }
            androidx.compose.ui.graphics.vector.ImageVector painter = ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            String text = AppLanguageKt.appTextKey("text.80426885bb7468ff", "Indietro", "Back", $composer, 438);
            // Paired with $composer.r0() below around the colour choice; the two calls bracket it
            // on every path and must stay balanced.
            $composer.startReplaceGroup(-766738293);
            // Fixed colour in dark theme, theme colour otherwise
            long tint = ((Boolean) $composer.consume(DarkThemeKt.getDarkTheme())).booleanValue() ? ColorKt.Color(4294967295L) : AppUiTokens.INSTANCE.getTextPrimary($composer, AppUiTokens.$stable);
            $composer.endReplaceGroup();
            // The icon is emitted after r0(), outside the bracketed section, with 0 and 4 as the
            // trailing integers as in BackIconButtonLambda.
            ComposeBridge.Icon(painter, text, null, tint, $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
