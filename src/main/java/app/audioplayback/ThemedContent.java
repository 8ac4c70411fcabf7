/*
 * Applies the host's Material color scheme, typography and shapes inside the dialog's composition,
 * then composes ContentSlot under that theme. It sits between LocalizedContent, which creates it
 * with the theme and content holders, and ContentSlot, which receives only the content holder.
 */
package app.audioplayback;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;

public final class ThemedContent extends Lambda implements Function2 {
    public final State<ColorScheme> colorSchemeState;
    public final State<Function2<Composer, Integer, Unit>> contentState;
    public final State<Shapes> shapesState;
    public final State<Typography> typographyState;

    /**
     * Only holders are kept, so a theme change in the host reaches the dialog through these State
     * values without rebuilding this object.
     */
    public ThemedContent(final State<ColorScheme> $colorScheme$delegate, final State<Typography> $typography$delegate, final State<Shapes> $shapes$delegate, final State<? extends Function2<? super Composer, ? super Integer, Unit>> $content$delegate) {
        super(2);
        this.colorSchemeState = $colorScheme$delegate;
        this.typographyState = $typography$delegate;
        this.shapesState = $shapes$delegate;
        this.contentState = (State<Function2<Composer, Integer, Unit>>) (State) $content$delegate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void Content(@Nullable Composer composer, int i) {
        // When nothing relevant changed and the composer may skip, the theme and its content are
        // left as they are.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(968205315, i, -1, "com.example.snychmyfiles.media.FullScreenVideoWindow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FullScreenVideoWindow.kt:43)");
        }
        // Each holder is read during composition, so changing any one of them recomposes this
        // theme call.
        ColorScheme colorScheme = FullScreenVideoWindowKt.readColorSchemeRaw(this.colorSchemeState);
        Typography typography = FullScreenVideoWindowKt.readTypographyRaw(this.typographyState);
        // Shapes is passed second and typography third to MaterialTheme, an order that differs
        // from the reads above. The wrapped ContentSlot uses the key it traces under.
        MaterialThemeKt.MaterialTheme(colorScheme, FullScreenVideoWindowKt.readShapesRaw(this.shapesState), typography, (Function2) ComposableLambdaKt.composableLambda(composer, -2143915561, true, new ContentSlot(this.contentState)), composer, 3072, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
