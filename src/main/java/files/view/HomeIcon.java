/*
 * Emits the home icon as a shared two-argument function. Content passes the result of zw.a, the
 * literal "Home" and a value read from AppUiTokens to IconKt.c, or skips the group.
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

import androidx.compose.material.icons.filled.HomeKt;

public final class HomeIcon extends Lambda implements Function2 {
    /**
     * One shared instance, since there is no state to vary.
     */
    public static final HomeIcon INSTANCE = new HomeIcon();

    public HomeIcon() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@Nullable Composer composer, int $changed) {
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1651411848, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-21.<anonymous> (FilesScreen.kt:421)");
            }
            // The "Home" text is a fixed literal rather than an appTextKey lookup, so it stays the
            // same in every language.
            app.ui.ComposeBridge.Icon(HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Home", null, AppUiTokens.INSTANCE.getHomeIcon(composer, 6), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts the first argument to Composer and unboxes the flags before calling Content.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
