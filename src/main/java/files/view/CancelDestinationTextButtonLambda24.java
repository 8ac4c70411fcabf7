/*
 * Supplies the fixed label drawn inside a TextButton row. A single shared instance acts as a
 * three-argument function. U casts the receiver and composer, unboxes the changed flags and
 * forwards them to Content, which emits the literal text and then returns.
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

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

public final class CancelDestinationTextButtonLambda24 extends o0_2 implements q_2 {
   public static final CancelDestinationTextButtonLambda24 INSTANCE = new CancelDestinationTextButtonLambda24();

   public CancelDestinationTextButtonLambda24() {
      // 3 is the number of arguments U accepts: receiver, composer and changed flags.
      super(3);
   }

   @k_2
   @p_2(applier = "androidx.compose.ui.UiComposable")
   public final void Content(@l_2 RowScope $this$TextButton, @m_2 w_2 $composer, int $changed) {
      m0_2.p($this$TextButton, "$this$TextButton");
      // Mask 81 keeps bits 0, 4 and 6. With $changed = 16 the masked value is 16, so when s() is
      // true only f0() runs. With $changed = 17 it masks to 17 and the text is emitted.
      if (($changed & 81) != 16 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(274446584, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-24.<anonymous> (FilesScreen.kt:478)");
         }

         // The literal goes to TextKt.c directly, with 6 in the first flag argument where the
         // looked-up labels pass 0.
         TextKt.c("Annulla destinazione", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
