/*
 * Emits the localized Retry label inside a PopupActionButton row, held in one shared
 * three-argument instance. U casts the RowScope and composer, unboxes the changed flags and calls
 * Content. Content checks the receiver, then draws the looked-up text or calls f0() when skipping.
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

public final class RetryPopupActionLambda50 extends o0_2 implements q_2 {
   public static final RetryPopupActionLambda50 INSTANCE = new RetryPopupActionLambda50();

   public RetryPopupActionLambda50() {
      super(3);
   }

   @k_2
   @p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@l_2 RowScope $this$PopupActionButton, @m_2 w_2 $composer, int $changed) {
      // m0_2.p receives the receiver and its parameter name; Content does not read the receiver
      // after this check.
      m0_2.p($this$PopupActionButton, "$this$PopupActionButton");
      // Mask 81 keeps bits 0, 4 and 6. $changed = 16 can skip when s() is true, while $changed =
      // 48 masks to 16 as well and skips the same way.
      if (($changed & 81) != 16 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(134390798, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-50.<anonymous> (FilesScreen.kt:783)");
         }

         // The text comes from appTextKey with flag 438, and TextKt.c gets 0 as its first flag.
         TextKt.c(AppLanguageKt.appTextKey("text.20b5f4b8bfd56e4f", "Riprova", "Retry", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
