/*
 * Emits the localized cancel-destination label in a further TextButton row, as one shared
 * three-argument composable. U casts the RowScope receiver and composer, unboxes the changed flags
 * and calls Content. Content checks the receiver and then draws the label or skips to f0().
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

public final class CancelDestinationTextButtonLambda28 extends o0_2 implements q_2 {
   public static final CancelDestinationTextButtonLambda28 INSTANCE = new CancelDestinationTextButtonLambda28();

   public CancelDestinationTextButtonLambda28() {
      super(3);
   }

   @k_2
   @p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@l_2 RowScope $this$TextButton, @m_2 w_2 $composer, int $changed) {
      // Only m0_2.p touches the receiver; the text drawn is the same whatever row holds it.
      m0_2.p($this$TextButton, "$this$TextButton");
      // 81 is 64 + 16 + 1. $changed = 16 with a true s() leads to f0(), while $changed = 64 masks
      // to 64 and the label is drawn.
      if (($changed & 81) != 16 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(390613653, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-28.<anonymous> (FilesScreen.kt:538)");
         }

         // The key and both variants match the other cancel-destination lambdas; keep them in step
         // when editing.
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
      // Casting the three untyped arguments fails when they are not a RowScope, a w_2 and a
      // Number.
      this.Content((RowScope)receiver, (w_2)composer, ((Number)changed).intValue());
      return y2_2.a;
   }
}
