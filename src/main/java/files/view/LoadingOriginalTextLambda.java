/*
 * Stateless singleton composable that shows the loading-original-file message as one text element,
 * its label built by AppLanguageKt.appTextKey from a key plus Italian and English literals.
 * INSTANCE serves as a two-argument function. invoke casts the Composer, unboxes the flags and
 * delegates to renderLoadingOriginalText.
 */
package files.view;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import app.i18n.AppLanguageKt;

public final class LoadingOriginalTextLambda extends Lambda implements Function2 {
    public static final LoadingOriginalTextLambda INSTANCE = new LoadingOriginalTextLambda();

    public LoadingOriginalTextLambda() {
        // Arity 2 matches invoke, which takes a Composer and the boxed int flags with no receiver
        // scope.
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderLoadingOriginalText(@Nullable Composer composer, int i) {
        // Skip recomposition when the inputs are unchanged
        if (((i & 11) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2005113079, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-54.<anonymous> (FilesScreen.kt:801)");
        }
        app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("text.4218736cbaac359b", "Caricamento file originale\u2026", "Loading original file\u2026", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        renderLoadingOriginalText((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
