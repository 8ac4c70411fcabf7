/*
 * Fills a popup action button with a localized "Refresh" label. Its key sits under
 * files.sharingRequired rather than the android.ui prefix used by most other labels here. The
 * static INSTANCE is shared. invoke casts its three arguments, and Content skips or emits one Text
 * with trace events around it.
 */
package files.view;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.i18n.AppLanguageKt;

public final class RefreshPopupButtonLambda extends Lambda implements Function3 {
    public static final RefreshPopupButtonLambda INSTANCE;
    
    public RefreshPopupButtonLambda() {
        super(3);
    }
    
    @androidx.compose.runtime.Composable()
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@org.jetbrains.annotations.NotNull()
    androidx.compose.foundation.layout.RowScope $this$PopupActionButton, @org.jetbrains.annotations.Nullable()
    androidx.compose.runtime.Composer $composer, int $changed) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1626244693, $changed, -1,
                    "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-39.<anonymous> (FilesScreen.kt:727)");
        }
        // localizedText receives the key, the Italian and English wording and the composer, and
        // its result is shown as the button text.
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("files.sharingRequired.refresh", "Aggiorna", "Refresh", $composer, 438), null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
    
    @java.lang.Override()
    public Object invoke(Object p0, Object p1, Object p2) {
        // Unit is returned because callers use this through a Kotlin function type that expects a
        // value.
        Content((androidx.compose.foundation.layout.RowScope) p0, (androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }
    
    static {
        INSTANCE = new RefreshPopupButtonLambda();
    }
}
