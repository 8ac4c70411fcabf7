/*
 * Emits an icon whose content description is a fixed sharing phrase, as one shared two-argument
 * composable. e0 casts the composer, unboxes the changed flags and calls Content, which either
 * draws the icon or calls f0().
 */
package files.view;

import androidx.compose.material3.IconKt;

import h1.k_2;
import h1.w_2;
import h1.z_2;

import kf.p_2;

import lf.o0_2;

import mh.m_2;

import ne.y2_2;

import y0.kp0;

public final class ShareWithOtherAppsLambda29 extends o0_2 implements p_2 {
   public static final ShareWithOtherAppsLambda29 INSTANCE = new ShareWithOtherAppsLambda29();

   public ShareWithOtherAppsLambda29() {
      super(2);
   }

   @k_2
   @h1.p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@m_2 w_2 $composer, int $changed) {
      // Mask 11 keeps bits 0, 1 and 3. $changed = 2 can skip when s() is true, while $changed = 0
      // masks to 0 and the icon is drawn.
      if (($changed & 11) != 2 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(-571403220, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-29.<anonymous> (FilesScreen.kt:607)");
         }

         // The description is a constant literal that bypasses appTextKey, unlike most labels
         // here. Flags 48 and 12 go with the arguments.
         IconKt.c(kp0.a(q0.a_2.c_2.a), "Condividi con altre app", null, 0L, $composer, 48, 12);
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
