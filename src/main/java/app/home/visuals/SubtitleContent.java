/*
 * Draws the remembered PC's label as plain text, with no localization and no fallback; e0 unpacks
 * the composer and the int and calls render. Unlike EmptyHintContent, this class dereferences
 * rememberedPc directly, so it must be non-null whenever render runs.
 */
package app.home.visuals;

import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import app.evrovia.RememberedPc;

import kotlin.Unit;

public final class SubtitleContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final RememberedPc rememberedPc;

    public SubtitleContent(RememberedPc rememberedPc) {
        super(2);
        this.rememberedPc = rememberedPc;
    }

    @Override
    public Unit invoke(Composer ob, Integer ob1) {
        this.render((Composer) ob, ((Number) ob1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1484263448 , i, -1, "com.example.snychmyfiles.home.view.HomeRememberedPcsCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeVisuals.kt:240)");
        }
        // The getLabelValue() result is passed straight to the text call; the null fallback used
        // in EmptyHintContent does not apply here.
        ComposeBridge.Text(this.rememberedPc.getLabelValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
