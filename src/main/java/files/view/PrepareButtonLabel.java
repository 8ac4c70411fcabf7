/*
 * Emits the localized confirm-and-prepare text as a shared three-argument function. invoke casts
 * the receiver and Composer, unboxes the change flags and calls Content, which emits the text or
 * skips.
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

public final class PrepareButtonLabel extends Lambda implements Function3 {
    /**
     * Holds no fields, so the one INSTANCE can serve every caller.
     */
    public static final PrepareButtonLabel INSTANCE = new PrepareButtonLabel();

    public PrepareButtonLabel() {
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
        // A null receiver is rejected here with an exception naming the parameter, before any
        // trace event opens.
        Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
        // Skips when the inputs are unchanged and the composer allows it.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-41937459, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-46.<anonymous> (FilesScreen.kt:777)");
            }
            // The key is used exactly as written. appTextKey gets it with the Italian and English
            // texts, and its result is handed to TextKt.c.
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("text.eed32d8d3f5648d0", "Sì, prepara", "Yes, prepare", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path emits nothing new and keeps this group's earlier output.
            composer.skipToGroupEnd();
        }
    }
}
