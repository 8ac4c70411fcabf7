/*
 * Emits the long localized prompt asking whether to prepare every image thumbnail in the folder.
 * It is a single shared two-argument composable. e0 unboxes the changed flags and calls Content.
 * Content passes the key and both language variants to appTextKey and hands the returned text to
 * TextKt.c.
 */
package files.view;

import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class ThumbnailPromptLambda49 extends Lambda implements Function2 {
   public static final ThumbnailPromptLambda49 INSTANCE = new ThumbnailPromptLambda49();

   public ThumbnailPromptLambda49() {
      super(2);
   }

   @Composable
   @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@Nullable Composer $composer, int $changed) {
      // With mask 11 the body is skipped only for a masked value of exactly 2 plus a true s(), and
      // skipping calls f0() instead. For $changed = 10 the mask gives 10 and the prompt is drawn.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2096118090, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-49.<anonymous> (FilesScreen.kt:776)");
         }

         // Flag 0 and the final 131070 match the values every other localized label here passes.
         app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("text.567174575b7d2c0e", "Vuoi preparare tutte le miniature delle immagini di questa cartella? Verranno salvate sul telefono per le prossime aperture. Puoi annullare e riprendere in seguito.", "Prepare all image thumbnails in this folder? They will be saved on your phone for future visits. You can cancel and resume later.", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
