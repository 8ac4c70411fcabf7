/*
 * Emits the localized delete-confirmation question, as one shared two-argument composable. e0
 * casts the composer, unboxes the changed flags and calls Content. Content looks the text up under
 * its key with Italian and English variants, then draws it or calls f0() when skipping.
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

public final class DeleteItemConfirmTextLambda3 extends o0_2 implements p_2 {
   public static final DeleteItemConfirmTextLambda3 INSTANCE = new DeleteItemConfirmTextLambda3();

   public DeleteItemConfirmTextLambda3() {
      super(2);
   }

   @k_2
   @h1.p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@m_2 w_2 $composer, int $changed) {
      // Mask 11 keeps bits 0, 1 and 3. $changed = 2 can skip when s() agrees, while $changed = 1
      // masks to 1 and the question is drawn.
      if (($changed & 11) != 2 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(-312236527, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-3.<anonymous> (FilesScreen.kt:313)");
         }

         // appTextKey gets flag 438 and its result goes to TextKt.c with flag 0, as in the other
         // localized labels.
         TextKt.c(AppLanguageKt.appTextKey("file.delete.confirm", "Eliminare questo elemento?", "Delete this item?", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (z_2.c0()) {
            z_2.o0();
         }
      } else {
         $composer.f0();
      }

   }

   /**
    * e0 always returns y2_2.a after Content, whatever Content did.
    */
   @Override
   public Object e0(Object composer, Object changed) {
      this.Content((w_2)composer, ((Number)changed).intValue());
      return y2_2.a;
   }
}
