/*
 * Emits the localized confirm-and-continue text as a shared three-argument function that takes a
 * receiver, a Composer and change flags. invoke unpacks these and calls Content, which emits the
 * text unless the composer skips this group.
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

public final class ContinueButtonLabel extends Lambda implements Function3 {
    public static final ContinueButtonLabel INSTANCE = new ContinueButtonLabel();

    public ContinueButtonLabel() {
        // Arity 3 is what the Lambda base reports, matching the three parameters of invoke.
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer composer, int $changed) {
        // A null receiver stops here with an exception before any trace event or text is started,
        // which keeps trace start and end balanced.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(941519544, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-44.<anonymous> (FilesScreen.kt:768)");
            }
            // The appTextKey result goes straight to TextKt.c. Every other argument is a fixed
            // value, the same across these labels.
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_si_continua", "Sì, continua", "Yes, continue", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
