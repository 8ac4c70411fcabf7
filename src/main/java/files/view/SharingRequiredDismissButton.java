/*
 * Provides the localized text for the dismiss button of the sharing-required prompt as one shared
 * three-argument function. invoke unboxes its generic arguments and hands them to Content, which
 * emits the text or lets the composer skip.
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.i18n.AppLanguageKt;

public final class SharingRequiredDismissButton extends Lambda implements Function3 {
    /**
     * A single shared instance is enough because the object keeps no state between calls.
     */
    public static final SharingRequiredDismissButton INSTANCE = new SharingRequiredDismissButton();

    public SharingRequiredDismissButton() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The receiver and Composer casts fail if arguments arrive in another order, and a null
        // third argument fails when it is unboxed.
        Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer composer, int $changed) {
        // Fails fast with an exception naming the receiver before anything is composed, so a null
        // receiver never reaches the text lookup.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1286581417, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-40.<anonymous> (FilesScreen.kt:728)");
            }
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("files.sharingRequired.dismiss", "Ho capito", "Got it", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
