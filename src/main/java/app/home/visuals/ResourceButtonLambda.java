/*
 * Composes one text read from a string resource for the resourceButton wrapper, with no row
 * receiver. invoke casts the Composer and change flags and runs Content. Content composes the text
 * between optional trace events or skips its group.
 */
package app.home.visuals;

import androidx.compose.material3.la_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import com.example.snychmyfiles.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ResourceButtonLambda extends Lambda implements Function2 {
   /**
    * Stateless singleton wrapped by HomeViewComposables.
    */
   public static final ResourceButtonLambda INSTANCE = new ResourceButtonLambda();

   public ResourceButtonLambda() {
      // Arity 2: the Composer and the change flags only.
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
            // Same number as the resourceButton key; the traceEventEnd below must follow.
            ComposerKt.traceEventStart(578745378, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeViewKt.lambda-8.<anonymous> (HomeView.kt:203)");
         }

         // appString resolves ResourceIds.Strings.resourceButtonLabel with no format arguments,
         // and the result is la_2.c's first argument.
         la_2.c(
            AppLanguageKt.appString(ResourceIds.Strings.resourceButtonLabel, new Object[0], composer, 64),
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
         // Keeps the text from the last pass.
         composer.skipToGroupEnd();
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Wrong argument types throw ClassCastException.
      Content((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
