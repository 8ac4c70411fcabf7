/*
 * Emits the localized notice that some thumbnails are unavailable, as one shared two-argument
 * composable. e0 unboxes the changed flags and calls Content. Content looks the text up by key
 * with Italian and English variants and draws it, or calls f0() when skipping.
 */
package files.view;

import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import h1.k_2;
import h1.w_2;
import h1.z_2;

import kf.p_2;

import lf.o0_2;

import mh.m_2;

import ne.y2_2;

public final class SomeThumbnailsUnavailableLambda52 extends o0_2 implements p_2 {
   public static final SomeThumbnailsUnavailableLambda52 INSTANCE = new SomeThumbnailsUnavailableLambda52();

   public SomeThumbnailsUnavailableLambda52() {
      super(2);
   }

   @k_2
   @h1.p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@m_2 w_2 $composer, int $changed) {
      // Only a masked value of exactly 2 with a true s() skips. $changed = 8 masks to 8, so the
      // notice is drawn.
      if (($changed & 11) != 2 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(1828784822, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-52.<anonymous> (FilesScreen.kt:781)");
         }

         // The looked-up text is passed with flag 0, and 131070 is the last argument to TextKt.c.
         TextKt.c(AppLanguageKt.appTextKey("text.35e456d841ec4249", "Alcune miniature non disponibili", "Some thumbnails unavailable", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (z_2.c0()) {
            z_2.o0();
         }
      } else {
         $composer.f0();
      }

   }

   @Override
   public Object e0(Object composer, Object changed) {
      // The changed argument must be a Number; any other type fails the cast before Content runs.
      this.Content((w_2)composer, ((Number)changed).intValue());
      return y2_2.a;
   }
}
