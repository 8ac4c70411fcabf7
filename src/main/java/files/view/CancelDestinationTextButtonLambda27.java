/*
 * Emits the localized cancel-destination label in another TextButton row, as one shared
 * three-argument composable. U casts the RowScope receiver and composer, unboxes the changed
 * flags, forwards them to Content and returns y2_2.a. Content draws the text or calls f0().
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

public final class CancelDestinationTextButtonLambda27 extends o0_2 implements q_2 {
   public static final CancelDestinationTextButtonLambda27 INSTANCE = new CancelDestinationTextButtonLambda27();

   public CancelDestinationTextButtonLambda27() {
      super(3);
   }

   @k_2
   @p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@l_2 RowScope $this$TextButton, @m_2 w_2 $composer, int $changed) {
      // The receiver is only checked by m0_2.p; the drawn label does not depend on it.
      m0_2.p($this$TextButton, "$this$TextButton");
      // A masked value of 16 together with a true s() sends control to f0(). $changed = 1 masks to
      // 1 because bit 0 is kept, so the label is always drawn then.
      if (($changed & 81) != 16 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(1783547062, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-27.<anonymous> (FilesScreen.kt:511)");
         }

         // Key, Italian and English text are identical to the other cancel-destination lambdas;
         // only the number and label string passed to p0 differ.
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
