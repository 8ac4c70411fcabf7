/*
 * Emits the localized gallery-preparation label as a composable with no receiver, held in one
 * shared instance. e0 casts the composer, unboxes the changed flags and calls Content. Content
 * looks the text up by key with Italian and English variants and passes the result to TextKt.c.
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

public final class PrepareGalleryLambda48 extends Lambda implements Function2 {
   public static final PrepareGalleryLambda48 INSTANCE = new PrepareGalleryLambda48();

   public PrepareGalleryLambda48() {
      super(2);
   }

   @Composable
   @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void Content(@Nullable Composer $composer, int $changed) {
      // Mask 11 keeps bits 0, 1 and 3. So $changed = 2 can skip to f0() when s() agrees, while
      // $changed = 3 masks to 3 and always draws.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1652456565, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-48.<anonymous> (FilesScreen.kt:775)");
         }

         app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("text.9cd759d997c9f7d2", "Prepara la galleria", "Prepare gallery", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
