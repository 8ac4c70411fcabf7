/*
 * Emits the file.copy text as the content of a PopupActionButton row slot.
 * ComposableSingletons.copyButtonLambda8 wraps INSTANCE under key -2076764896, which the trace
 * start repeats.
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
public final class CopyButtonLambda8 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Shared stateless instance, the object that ComposableSingletons wraps.
     */
    public static final CopyButtonLambda8 INSTANCE = new CopyButtonLambda8();

    public CopyButtonLambda8() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // Another mask example: i = 80 gives 80 & 81 = 80, not 16, so the label is emitted even if
        // the composer could skip. Only a masked value of 16 lets the skip check run.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The label string only names the trace section; the key beside it must match the
                // wrapper's key in ComposableSingletons.
                ComposerKt.traceEventStart(-2076764896, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-8.<anonymous> (FilesScreen.kt:341)");
            }
            // Same Text call shape as the delete labels, differing only in the file.copy key and
            // its two literal texts, so a styling change to one label must be repeated in each
            // class.
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("file.copy", "Copia", "Copy", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
