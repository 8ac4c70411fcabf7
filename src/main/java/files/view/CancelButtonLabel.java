/*
 * Emits the localized cancel text under the key file.cancel as a shared three-argument function.
 * invoke casts the receiver, Composer and flags and calls Content, which emits the text or skips
 * the group.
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

public final class CancelButtonLabel extends Lambda implements Function3 {
    public static final CancelButtonLabel INSTANCE = new CancelButtonLabel();

    public CancelButtonLabel() {
        // Arity 3 counts the receiver as the first argument, so it must match the three parameters
        // that invoke unpacks.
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
        // If the receiver is null, an exception naming it is thrown before anything is composed.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1199507209, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-2.<anonymous> (FilesScreen.kt:335)");
            }
            // The key here is file.cancel, not the android.ui_annulla key used by
            // CancelActionLabel. The two cancel labels can therefore be translated separately even
            // though their texts match.
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("file.cancel", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
