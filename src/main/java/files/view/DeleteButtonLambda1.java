/*
 * Emits the file.delete text as the content of a PopupActionButton row slot. ComposableSingletons
 * wraps INSTANCE under key 506622393, the same key this class hands to traceEventStart.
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
public final class DeleteButtonLambda1 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * One stateless instance with no fields, so every use, including
     * ComposableSingletons.deleteButtonLambda1, can share it.
     */
    public static final DeleteButtonLambda1 INSTANCE = new DeleteButtonLambda1();

    public DeleteButtonLambda1() {
        // Arity 3 for the Function3 shape: receiver, composer and changed flags.
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
        // Boxed Function3 entry: unboxes the flags for the composable overload and returns Unit; a
        // null num would throw on intValue.
        invoke(rowScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(@NotNull RowScope PopupActionButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(PopupActionButton, "$this$PopupActionButton");
        // Work is skipped only when i & 81 equals 16 and the composer reports skipping; otherwise
        // getSkipping is never asked. For i = 16 the mask gives 16, so an unchanged label is kept;
        // for i = 17 it gives 17 and the text is emitted again.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(506622393, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-1.<anonymous> (FilesScreen.kt:334)");
            }
            app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("file.delete", "Elimina", "Delete", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
