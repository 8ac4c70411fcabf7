/*
 * Supplies a two-argument composable lambda that passes IconKt.c a value from jc_2.a, the string
 * for key "text.3664fa0d664dc4d9" fetched through appTextKey, and a value from
 * AppUiTokens.getTextSearchHint.
 */
package app.backup.ui;

import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import app.theme.AppUiTokens;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import androidx.compose.material.icons.filled.CloseKt;

public final class ClearSearchLambda extends Lambda implements Function2 {
    /**
     * BackupSourceBrowserSingletons wraps this instance under key -1553972500 as a Function2,
     * matching the p0 call below.
     */
    public static final ClearSearchLambda INSTANCE = new ClearSearchLambda();

    public ClearSearchLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int changed) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Mask 11 against 2 applies because there is no receiver; changed = 2 qualifies,
            // changed = 3 renders.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1553972500, changed, -1, "com.example.snychmyfiles.backup.view.ComposableSingletons$BackupSourceBrowserKt.lambda-5.<anonymous> (BackupSourceBrowser.kt:95)");
            }
            // The getTextSearchHint result fills the fourth position, which RetryLabelLambda
            // leaves at 0L, and the last argument is 4 rather than 12.
            ComposeBridge.Icon(CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), AppLanguageKt.appTextKey("text.3664fa0d664dc4d9", "Cancella ricerca", "Clear search", composer, 438), null, AppUiTokens.INSTANCE.getTextSearchHint(composer, 6), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
