/*
 * Emits the localized notice that some thumbnails are unavailable, as one shared two-argument
 * composable. e0 unboxes the changed flags and calls Content. Content looks the text up by key
 * with Italian and English variants and draws it, or calls f0() when skipping.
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

public final class SomeThumbnailsUnavailableLambda52 extends Lambda implements Function2 {
   public static final SomeThumbnailsUnavailableLambda52 INSTANCE = new SomeThumbnailsUnavailableLambda52();

   public SomeThumbnailsUnavailableLambda52() {
      super(2);
   }

   @Composable
   @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@Nullable Composer $composer, int $changed) {
      // Only a masked value of exactly 2 with a true s() skips. $changed = 8 masks to 8, so the
      // notice is drawn.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1828784822, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-52.<anonymous> (FilesScreen.kt:781)");
         }

         // The looked-up text is passed with flag 0, and 131070 is the last argument to TextKt.c.
         app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("text.35e456d841ec4249", "Alcune miniature non disponibili", "Some thumbnails unavailable", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The changed argument must be a Number; any other type fails the cast before Content runs.
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
