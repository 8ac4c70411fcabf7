/*
 * Emits the save-in-this-folder text as a shared three-argument function whose receiver parameter
 * is named $this$AppActionButton. Unlike the other labels, it passes a fixed Italian literal
 * straight to TextKt.c instead of looking the text up by key.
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

public final class SaveInFolderButtonLabel extends Lambda implements Function3 {
    public static final SaveInFolderButtonLabel INSTANCE = new SaveInFolderButtonLabel();

    public SaveInFolderButtonLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The receiver cast, the Composer cast and the flag unboxing must all succeed before
        // Content runs.
        Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$AppActionButton, @Nullable Composer composer, int $changed) {
        // Throws with the receiver's parameter name if the receiver is null, before anything is
        // composed.
        Intrinsics.checkNotNullParameter($this$AppActionButton, "$this$AppActionButton");
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2141184904, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-23.<anonymous> (FilesScreen.kt:477)");
            }
            // No appTextKey call is made, so this text stays Italian whatever language is chosen.
            // The trailing flag values also differ from those of the keyed labels.
            app.ui.ComposeBridge.Text("Salva in questa cartella", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
