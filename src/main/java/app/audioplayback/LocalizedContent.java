/*
 * Provides the host's language to the dialog's composition and then places ThemedContent under it.
 * It receives all five holders from the dialog effect, keeps the language for itself and passes
 * the theme and content holders down. The key used when ThemedContent is wrapped matches the one
 * ThemedContent traces.
 */
package app.audioplayback;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import org.jetbrains.annotations.Nullable;

import app.i18n.AppLanguageKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;

import kotlin.Unit;

public final class LocalizedContent extends Lambda implements Function2 {
    /**
     * The holders are stored, not their values, so each recomposition reads whatever the host last
     * wrote into them.
     */
    public final State<ColorScheme> colorSchemeState;
    public final State<Function2<Composer, Integer, Unit>> contentState;
    public final State<String> languageState;
    public final State<Shapes> shapesState;
    public final State<Typography> typographyState;

    public LocalizedContent(final State<String> $language$delegate, final State<ColorScheme> $colorScheme$delegate, final State<Typography> $typography$delegate, final State<Shapes> $shapes$delegate, final State<? extends Function2<? super Composer, ? super Integer, Unit>> $content$delegate) {
        super(2);
        this.languageState = $language$delegate;
        this.colorSchemeState = $colorScheme$delegate;
        this.typographyState = $typography$delegate;
        this.shapesState = $shapes$delegate;
        // The double cast only narrows the wildcard type of the content holder; the holder object
        // itself is stored as is.
        this.contentState = (State<Function2<Composer, Integer, Unit>>) (State) $content$delegate;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void Content(@Nullable Composer composer, int i) {
        // With no relevant change and skipping allowed, the provided language and everything below
        // it stay as last composed.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1230917443, i, -1, "com.example.snychmyfiles.media.FullScreenVideoWindow.<anonymous>.<anonymous>.<anonymous> (FullScreenVideoWindow.kt:42)");
        }
        // The language value is read from its holder on each run, so a language change in the host
        // recomposes this provider. The inner lambda is created through composableLambda with the
        // composer, so the same instance is reused across recompositions.
        CompositionLocalKt.CompositionLocalProvider(AppLanguageKt.getLanguageState().provides(FullScreenVideoWindowKt.readLanguageRaw(this.languageState)), (Function2) ComposableLambdaKt.composableLambda(composer, 968205315, true, new ThemedContent(this.colorSchemeState, this.typographyState, this.shapesState, this.contentState)), composer, ProvidedValue.$stable | 48);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
