/*
 * Supplies the icon for clearing a search: IconKt.c gets the value of jc_2.a and the localized
 * text Cancella ricerca or Clear search under backup.search.clear. Its colour is
 * AppUiTokens.getTextSearchHint, not the primary text colour the back icons use. invoke unboxes
 * the mask and calls content.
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

import androidx.compose.material.icons.filled.CloseKt;

public final class ClearSearchIconLambda extends Lambda implements Function2 {
    public static final ClearSearchIconLambda INSTANCE = new ClearSearchIconLambda();

    public ClearSearchIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a boxed Number; otherwise the cast
        // throws ClassCastException.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void content(@Nullable Composer $composer, int $changed) {
        // Recompose unless the composer allows skipping this group
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-961810656, $changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupScreenKt.lambda-16.<anonymous> (BackupScreen.kt:227)");
            }
            ComposeBridge.Icon(CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), AppLanguageKt.appTextKey("backup.search.clear", "Cancella ricerca", "Clear search", $composer, 438), null, AppUiTokens.INSTANCE.getTextSearchHint($composer, AppUiTokens.$stable), $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
