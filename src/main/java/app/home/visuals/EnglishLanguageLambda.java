/*
 * Composes the English language name as one localized text for the englishLanguageItem wrapper.
 * The runtime calls invoke, which casts its two arguments and hands them to Content. Content
 * composes the text, with trace events around it when tracing is on, or skips the group.
 */
package app.home.visuals;

import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class EnglishLanguageLambda extends Lambda implements Function2 {
   /**
    * Stateless singleton, wrapped once by HomeViewComposables.
    */
   public static final EnglishLanguageLambda INSTANCE = new EnglishLanguageLambda();

   public EnglishLanguageLambda() {
      // Arity 2: the Composer and the change flags.
      super(2);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@Nullable Composer composer, int changed) {
      // Skip when the inputs are unchanged and the composer allows skipping.
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Reuses the key number from the englishLanguageItem wrapper so the trace matches it;
            // keep this start and the traceEventEnd below paired.
            ComposerKt.traceEventStart(1923937112, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeViewKt.lambda-2.<anonymous> (HomeView.kt:143)");
         }

         // Both language texts given to appTextKey are English, so the name appears in English for
         // either one. The result is the only value besides the composer that is not null, zero or
         // false.
         ComposeBridge.Text(
            AppLanguageKt.appTextKey("android.language_english", "English", "English", composer, 438),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping leaves the earlier text in place.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // A wrong argument type throws ClassCastException before Content runs.
      Content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
