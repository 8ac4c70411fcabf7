/*
 * Emits the localized cancel-destination label inside a TextButton row, as one shared
 * three-argument composable. U casts the RowScope receiver and composer, unboxes the changed flags
 * and calls Content. Content checks the receiver, then either draws the text or calls f0().
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import h1.k_2;
import h1.p_2;
import h1.w_2;
import h1.z_2;

import kf.q_2;

import lf.m0_2;
import lf.o0_2;

import mh.l_2;
import mh.m_2;

import ne.y2_2;

public final class CancelDestinationTextButtonLambda26 extends o0_2 implements q_2 {
   public static final CancelDestinationTextButtonLambda26 INSTANCE = new CancelDestinationTextButtonLambda26();

   public CancelDestinationTextButtonLambda26() {
      super(3);
   }

   @k_2
   @p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@l_2 RowScope $this$TextButton, @m_2 w_2 $composer, int $changed) {
      // The receiver is checked through m0_2.p with its parameter name before any drawing, though
      // nothing later reads it.
      m0_2.p($this$TextButton, "$this$TextButton");
      // Mask 81 is 64 + 16 + 1. Only a masked value of exactly 16 with a true s() leads to f0().
      // $changed = 80 masks to 80, so the text is drawn.
      if (($changed & 81) != 16 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(-1273337806, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-26.<anonymous> (FilesScreen.kt:495)");
         }

         // The same key and wording appear in the other cancel-destination lambdas here; changing
         // this label means editing each of them.
         TextKt.c(AppLanguageKt.appTextKey("android.ui_annulla_destinazione", "Annulla destinazione", "Cancel destination", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (z_2.c0()) {
            z_2.o0();
         }
      } else {
         $composer.f0();
      }

   }

   @Override
   public Object U(Object receiver, Object composer, Object changed) {
      this.Content((RowScope)receiver, (w_2)composer, ((Number)changed).intValue());
      return y2_2.a;
   }
}
