/*
 * Stateless singleton composable that draws one icon and takes only a Composer and int flags.
 * invoke casts and unboxes them, calls renderRefreshButton, then returns Unit.INSTANCE.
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

import androidx.compose.material.icons.filled.RefreshKt;

public final class RefreshButtonLambda extends Lambda implements Function2 {
    public static final RefreshButtonLambda INSTANCE = new RefreshButtonLambda();

    public RefreshButtonLambda() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderRefreshButton(@Nullable Composer composer, int i) {
        // Skip recomposition when the inputs are unchanged
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start here and trace end after the icon are both gated on ComposerKt.c0(), so they
        // run as a pair or not at all.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-224797629, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-30.<anonymous> (FilesScreen.kt:608)");
        }
        // Unlike the text lambdas in this package, the string here is a fixed Italian literal that
        // does not pass through AppLanguageKt.appTextKey.
        app.ui.ComposeBridge.Icon(RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Aggiorna", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        renderRefreshButton((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
