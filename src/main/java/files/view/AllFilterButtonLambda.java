/*
 * Stateless singleton composable with a RowScope receiver that renders the all-filter label as one
 * text element, built by AppLanguageKt.appTextKey from a key plus Italian and English literals. It
 * has the same shape as NoneFilterButtonLambda with a different key. invoke casts the receiver and
 * the Composer, unboxes the flags and calls renderAllFilterButton.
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

public final class AllFilterButtonLambda extends Lambda implements Function3 {
    public static final AllFilterButtonLambda INSTANCE = new AllFilterButtonLambda();

    public AllFilterButtonLambda() {
        // Arity 3 matches invoke's inputs: RowScope, Composer and boxed flags.
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        renderAllFilterButton((RowScope) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderAllFilterButton(@NotNull RowScope rowScope, @Nullable Composer composer, int i) {
        // The receiver is checked under the name $this$TextButton, the same name
        // NoneFilterButtonLambda uses, whereas CancelButtonLambda uses $this$PopupActionButton.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skip recomposition when the inputs are unchanged
        if (((i & 81) == 16) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-39715456, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-31.<anonymous> (FilesScreen.kt:631)");
        }
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_tutti", "Tutti", "All", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
