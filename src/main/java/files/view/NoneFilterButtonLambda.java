/*
 * Stateless singleton composable with a RowScope receiver that renders the none-filter label as
 * one text element, built by AppLanguageKt.appTextKey from a key plus Italian and English
 * literals. It mirrors AllFilterButtonLambda apart from the key and literals. invoke casts the
 * receiver and the Composer, unboxes the flags, calls renderNoneFilterButton and returns
 * Unit.INSTANCE.
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.i18n.AppLanguageKt;

public final class NoneFilterButtonLambda extends Lambda implements Function3 {
    public static final NoneFilterButtonLambda INSTANCE = new NoneFilterButtonLambda();

    public NoneFilterButtonLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        // Argument order is receiver, then Composer, then flags; a caller that passes them in any
        // other order fails with ClassCastException.
        renderNoneFilterButton((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderNoneFilterButton(@NotNull RowScope rowScope, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skip recomposition when the inputs are unchanged
        if (((i & 81) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2018482199, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-32.<anonymous> (FilesScreen.kt:632)");
        }
        // Only the key and the two literals differ from the All filter call.
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_nessuno", "Nessuno", "None", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
