/*
 * Stateless singleton composable that draws one icon with no label string and takes a Composer and
 * int flags. invoke casts and unboxes them, calls renderIconButton and returns Unit.INSTANCE.
 */
package files.view;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import androidx.compose.material.icons.filled.CheckKt;

public final class IconButtonLambda extends Lambda implements Function2 {
    public static final IconButtonLambda INSTANCE = new IconButtonLambda();

    public IconButtonLambda() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderIconButton(@Nullable Composer composer, int i) {
        // Skip recomposition when the inputs are unchanged
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1660704838, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-6.<anonymous> (FilesScreen.kt:340)");
        }
        // null is passed where RefreshButtonLambda passes its Italian string, so no text is
        // supplied alongside this icon.
        app.ui.ComposeBridge.Icon(CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // A null or non-Number second argument fails at the cast or the unboxing, before anything
        // is drawn.
        renderIconButton((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
