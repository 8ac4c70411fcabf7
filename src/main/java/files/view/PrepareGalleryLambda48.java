/*
 * Emits the localized gallery-preparation label as a composable with no receiver, held in one
 * shared instance. e0 casts the composer, unboxes the changed flags and calls Content. Content
 * looks the text up by key with Italian and English variants and passes the result to TextKt.c.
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

public final class PrepareGalleryLambda48 extends o0_2 implements p_2 {
   public static final PrepareGalleryLambda48 INSTANCE = new PrepareGalleryLambda48();

   public PrepareGalleryLambda48() {
      super(2);
   }

   @k_2
   @h1.p_2(applier = "androidx.compose.ui.UiComposable")
   public final void Content(@m_2 w_2 $composer, int $changed) {
      // Mask 11 keeps bits 0, 1 and 3. So $changed = 2 can skip to f0() when s() agrees, while
      // $changed = 3 masks to 3 and always draws.
      if (($changed & 11) != 2 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(1652456565, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-48.<anonymous> (FilesScreen.kt:775)");
         }

         TextKt.c(AppLanguageKt.appTextKey("text.9cd759d997c9f7d2", "Prepara la galleria", "Prepare gallery", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (z_2.c0()) {
            z_2.o0();
         }
      } else {
         $composer.f0();
      }
   }

   @Override
   public Object e0(Object composer, Object changed) {
      this.Content((w_2)composer, ((Number)changed).intValue());
      return y2_2.a;
   }
}
