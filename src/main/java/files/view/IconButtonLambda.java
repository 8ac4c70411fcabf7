/*
 * Stateless singleton composable that draws one icon with no label string and takes a Composer and
 * int flags. invoke casts and unboxes them, calls renderIconButton and returns Unit.INSTANCE.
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

import y0.rb_2;

public final class IconButtonLambda extends Lambda implements Function2 {
    public static final IconButtonLambda INSTANCE = new IconButtonLambda();

    public IconButtonLambda() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void renderIconButton(@Nullable Composer composer, int i) {
        // Skip recomposition when the inputs are unchanged
        if (((i & 11) == 2) && composer.s()) {
            composer.f0();
            return;
        }
        if (ComposerKt.c0()) {
            ComposerKt.p0(-1660704838, i, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-6.<anonymous> (FilesScreen.kt:340)");
        }
        // null is passed where RefreshButtonLambda passes its Italian string, so no text is
        // supplied alongside this icon.
        IconKt.c(rb_2.a(q0.a_2.c_2.a), null, null, 0L, composer, 48, 12);
        if (ComposerKt.c0()) {
            ComposerKt.o0();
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
