/*
 * Composes the Italian language name as one localized text for the italianLanguageItem wrapper.
 * invoke unpacks the Composer and change flags and runs Content. Content either composes the text
 * between optional trace events or skips its whole group.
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

public final class ItalianLanguageLambda extends Lambda implements Function2 {
   /**
    * One shared instance is enough because the lambda has no fields.
    */
   public static final ItalianLanguageLambda INSTANCE = new ItalianLanguageLambda();

   public ItalianLanguageLambda() {
      // Arity 2 matches Function2: the Composer and the change flags.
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
            // Uses the same number as the key HomeViewComposables registers this lambda under. The
            // traceEventEnd below must follow whenever this start runs.
            ComposerKt.traceEventStart(122496161, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeViewKt.lambda-1.<anonymous> (HomeView.kt:142)");
         }

         // appTextKey gets a key and Italiano for both its Italian and English texts, so the name
         // stays in Italian. la_2.c receives it first, and every other value is null, zero or
         // false.
         ComposeBridge.Text(
            AppLanguageKt.appTextKey("android.language_italian", "Italiano", "Italiano", composer, 438),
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
         // Keeps the text composed on an earlier pass.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // An argument that is not a Composer or not a Number throws ClassCastException here.
      Content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
