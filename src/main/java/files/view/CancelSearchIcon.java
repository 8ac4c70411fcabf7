/*
 * Emits the clear-search icon as a shared two-argument function. Content passes the result of
 * jc_2.a, a fixed Italian string and a value read from AppUiTokens to IconKt.c, unless the
 * composer skips the group.
 */
package files.view;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppUiTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import androidx.compose.material.icons.filled.CloseKt;

public final class CancelSearchIcon extends Lambda implements Function2 {
    public static final CancelSearchIcon INSTANCE = new CancelSearchIcon();

    public CancelSearchIcon() {
        // Arity 2 matches the Composer and flag arguments of invoke.
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int $changed) {
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(191951253, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-22.<anonymous> (FilesScreen.kt:463)");
            }
            // The Italian string is a literal rather than an appTextKey lookup, so it does not
            // change with the chosen language.
            app.ui.ComposeBridge.Icon(CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Cancella ricerca", null, AppUiTokens.INSTANCE.getTextSearchHint(composer, 6), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // An argument of the wrong type fails the cast before Content is reached.
        Content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
