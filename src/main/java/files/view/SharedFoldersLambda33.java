/*
 * Emits the shared-folders text inside a TextButton's row slot, keyed 191953055 both here and in
 * ComposableSingletons.sharedFoldersLambda33.
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: FilesScreen.kt */
public final class SharedFoldersLambda33 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final SharedFoldersLambda33 INSTANCE = new SharedFoldersLambda33();

    public SharedFoldersLambda33() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
        // Fails fast with an exception naming $this$TextButton before any composer call, since the
        // receiver is declared non-null.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(191953055, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-33.<anonymous> (FilesScreen.kt:636)");
            }
            // appTextKey gets the key android.ui_cartelle_condivise and two literal texts and
            // returns the string shown. The mask 131070 sets bits 1 to 16, so every Text parameter
            // after that string takes its default, and the nulls and zeros passed for them are
            // ignored.
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_cartelle_condivise", "Cartelle condivise", "Shared folders", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                // Ends the trace section only while tracing is on, pairing with the start event
                // above; both returns leave the same way.
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when the skip test passes: the composer jumps over this group and keeps the
        // text from the earlier composition.
        composer.skipToGroupEnd();
    }
}
