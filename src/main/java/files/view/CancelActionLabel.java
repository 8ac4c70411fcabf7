/*
 * Emits the localized cancel text under the android.ui_annulla key as a shared three-argument
 * function. invoke casts its arguments and calls Content, which emits the text or skips the group.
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

public final class CancelActionLabel extends Lambda implements Function3 {
    public static final CancelActionLabel INSTANCE = new CancelActionLabel();

    public CancelActionLabel() {
        // The Lambda arity of 3 must match the receiver, Composer and flags that invoke unpacks.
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
        // Throws for a null receiver before anything is composed.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-889185162, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-45.<anonymous> (FilesScreen.kt:770)");
            }
            // The texts are the same as in CancelButtonLabel but the key is different, so renaming
            // or translating one of them does not change the other.
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer keeps the text emitted last time for this group.
            composer.skipToGroupEnd();
        }
    }
}
