/*
 * Shows one string as text after passing it through HomeVisualsKt.localize. e0 unpacks the
 * composer and the int and calls render, and the text given to the constructor is fixed for the
 * instance.
 */
package app.home.visuals;

import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class TextLabelContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String text;

    public TextLabelContent(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public Unit invoke(Composer ob, Integer ob1) {
        this.render((Composer) ob, ((Number) ob1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int i) {
        // Same skip test as the other two-argument renderers: i masked with 11 must equal 2 and
        // composer.s() must be true, for example i = 2.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1378596880, i, -1, "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:233)");
        }
        String text = HomeVisualsKt.connectionCopy(this.text, composer, 0);
        // Only the localized text is supplied; the other arguments are left at 0, null or false.
        ComposeBridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
