/*
 * Stateless singleton composable that draws one icon and takes only a Composer and int flags.
 * invoke casts and unboxes them, calls renderRefreshButton, then returns Unit.INSTANCE.
 */
package files.view;

import androidx.compose.material3.IconKt;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import kf.Function2;

import lf.Lambda;

import mh.Nullable;

import ne.Unit;

import y0.qj0;

public final class RefreshButtonLambda extends Lambda implements Function2 {
    public static final RefreshButtonLambda INSTANCE = new RefreshButtonLambda();

    public RefreshButtonLambda() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderRefreshButton(@Nullable Composer composer, int i) {
        // Skip recomposition when the inputs are unchanged
        if (((i & 11) == 2) && composer.s()) {
            composer.f0();
            return;
        }
        // Trace start here and trace end after the icon are both gated on ComposerKt.c0(), so they
        // run as a pair or not at all.
        if (ComposerKt.c0()) {
            ComposerKt.p0(-224797629, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-30.<anonymous> (FilesScreen.kt:608)");
        }
        // Unlike the text lambdas in this package, the string here is a fixed Italian literal that
        // does not pass through AppLanguageKt.appTextKey.
        IconKt.c(qj0.a(q0.a_2.c_2.a), "Aggiorna", null, 0L, composer, 48, 12);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        renderRefreshButton((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
