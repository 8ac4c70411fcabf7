/*
 * Emits the localized decline-and-open-normally text as a shared three-argument function. invoke
 * adapts the generic call to Content, which emits the text or lets the composer skip the group.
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

public final class OpenNormallyButtonLabel extends Lambda implements Function3 {
    public static final OpenNormallyButtonLabel INSTANCE = new OpenNormallyButtonLabel();

    public OpenNormallyButtonLabel() {
        // Arity 3 covers the receiver, the Composer and the flags, matching invoke.
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        // Unit is returned because Function3 requires an Object result and Content produces none.
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer composer, int $changed) {
        // A null receiver throws here before any trace event opens.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            // Tracing calls run only while a trace is in progress, and the start and end calls
            // bracket the text emission.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1050847823, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-47.<anonymous> (FilesScreen.kt:778)");
            }
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("text.97890930c407aeae", "No, apri normalmente", "No, open normally", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when nothing changed and the composer is skipping, so no text is requested
            // or emitted.
            composer.skipToGroupEnd();
        }
    }
}
