/*
 * Emits the same file.delete text as DeleteButtonLambda1, but as its own class under key
 * -476110907, so the two delete slots remain separate composition groups.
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
public final class DeleteButtonLambda10 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Stateless singleton, distinct from DeleteButtonLambda1.INSTANCE even though its output is
     * identical.
     */
    public static final DeleteButtonLambda10 INSTANCE = new DeleteButtonLambda10();

    public DeleteButtonLambda10() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Unboxing num to int bridges the generic Function3 call to the composable overload; the
        // result is always Unit.INSTANCE.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // A masked value of 16 together with a skipping composer is the only path to
        // skipToGroupEnd. Any other i, such as 0 (0 & 81 = 0), runs the body.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace key -476110907 matches the ComposableSingletons wrapper. Its label differs
                // from lambda-8's only in the lambda number, so the key, not the label, tells the
                // two apart.
                ComposerKt.traceEventStart(-476110907, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-10.<anonymous> (FilesScreen.kt:341)");
            }
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("file.delete", "Elimina", "Delete", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Leaves the previously emitted delete text untouched.
        composer.skipToGroupEnd();
    }
}
