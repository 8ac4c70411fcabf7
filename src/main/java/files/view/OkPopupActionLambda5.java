/*
 * Emits a fixed OK label inside a PopupActionButton row. The single shared instance is a
 * three-argument function; its U entry casts the RowScope and composer, unboxes the flags and
 * calls Content, which checks the receiver and then draws or skips.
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

public final class OkPopupActionLambda5 extends o0_2 implements q_2 {
   public static final OkPopupActionLambda5 INSTANCE = new OkPopupActionLambda5();

   public OkPopupActionLambda5() {
      super(3);
   }

   @k_2
   @p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@l_2 RowScope $this$PopupActionButton, @m_2 w_2 $composer, int $changed) {
      m0_2.p($this$PopupActionButton, "$this$PopupActionButton");
      // Only when $changed & 81 equals 16 and s() is true does the body reduce to f0(). $changed =
      // 0 masks to 0, so the label is drawn.
      if (($changed & 81) != 16 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(1974665537, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-5.<anonymous> (FilesScreen.kt:340)");
         }

         // This literal bypasses appTextKey, and it carries 6 in the first flag argument where the
         // looked-up labels pass 0.
         TextKt.c("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
