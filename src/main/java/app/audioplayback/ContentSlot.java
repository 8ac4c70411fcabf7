/*
 * Composes the caller's content at the bottom of the dialog's composition chain by reading the
 * newest lambda from its holder and invoking it with the current composer.
 */
package app.audioplayback;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;

public final class ContentSlot extends Lambda implements Function2 {
    public final State<Function2<Composer, Integer, Unit>> contentState;

    public ContentSlot(State<? extends Function2<? super Composer, ? super Integer, Unit>> state) {
        super(2);
        // The double cast only narrows the wildcard type; the holder stays the one created by
        // rememberUpdatedState in FullScreenVideoWindow.
        this.contentState = (State<Function2<Composer, Integer, Unit>>) (State) state;
    }

    @Composable
    public final void Content(@Nullable Composer composer, int i) {
        // The body is skipped only when the flags show no relevant change and the composer permits
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2143915561, i, -1, "com.example.snychmyfiles.media.FullScreenVideoWindow.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullScreenVideoWindow.kt:43)");
        }
        // The lambda is taken from the holder on every run, so a new content lambda from the host
        // is used here without the dialog being recreated. It is always invoked with changed flags
        // of 0.
        FullScreenVideoWindowKt.readContentRaw(this.contentState).invoke(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
