/*
 * Emits the localized Continue label in a PopupActionButton row, held in one shared three-argument
 * instance. U casts the receiver and composer, unboxes the changed flags and calls Content.
 * Content checks the receiver and then draws the looked-up text, or calls f0() when skipping.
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

public final class ContinuePopupActionLambda51 extends o0_2 implements q_2 {
   public static final ContinuePopupActionLambda51 INSTANCE = new ContinuePopupActionLambda51();

   public ContinuePopupActionLambda51() {
      super(3);
   }

   @k_2
   @p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@l_2 RowScope $this$PopupActionButton, @m_2 w_2 $composer, int $changed) {
      // The receiver passes through m0_2.p with its name and is not used again in this body.
      m0_2.p($this$PopupActionButton, "$this$PopupActionButton");
      // Mask 81 leaves the body skipped only for a masked value of 16 with a true s(). $changed =
      // 17 masks to 17 because bit 0 survives, so the label is drawn.
      if (($changed & 81) != 16 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(1227176080, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-51.<anonymous> (FilesScreen.kt:784)");
         }

         // appTextKey takes the key, the Italian and the English text, the composer and 438; its
         // result goes to TextKt.c with flag 0.
         TextKt.c(AppLanguageKt.appTextKey("android.language_continue", "Continua", "Continue", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
