/*
 * Emits a label whose text comes from a resource id held in ResourceIds.StringIds, not from the
 * inline key and text pair the other labels use. Content looks the string up with appString and
 * passes it on, and invoke only adapts the generic three-argument call.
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

import com.example.snychmyfiles.ResourceIds;
import app.i18n.AppLanguageKt;

public final class ResourceTextLabel extends Lambda implements Function3 {
    /**
     * A single shared instance, since there is no per-use state.
     */
    public static final ResourceTextLabel INSTANCE = new ResourceTextLabel();

    public ResourceTextLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The first argument must be a w2_2 receiver, followed by the Composer and a boxed int of
        // change flags.
        Content((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-218265716, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-43.<anonymous> (FilesScreen.kt:748)");
            }
            // appString receives the resource id and an empty argument array, so no format values
            // are supplied.
            app.ui.ComposeBridge.Text(AppLanguageKt.appString(ResourceIds.StringIds.popupActionLabel, new Object[0], composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped groups keep the text from their last composition.
            composer.skipToGroupEnd();
        }
    }
}
