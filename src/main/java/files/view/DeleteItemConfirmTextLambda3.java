/*
 * Emits the localized delete-confirmation question, as one shared two-argument composable. e0
 * casts the composer, unboxes the changed flags and calls Content. Content looks the text up under
 * its key with Italian and English variants, then draws it or calls f0() when skipping.
 */
package files.view;

import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class DeleteItemConfirmTextLambda3 extends Lambda implements Function2 {
   public static final DeleteItemConfirmTextLambda3 INSTANCE = new DeleteItemConfirmTextLambda3();

   public DeleteItemConfirmTextLambda3() {
      super(2);
   }

   @Composable
   @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@Nullable Composer $composer, int $changed) {
      // Mask 11 keeps bits 0, 1 and 3. $changed = 2 can skip when s() agrees, while $changed = 1
      // masks to 1 and the question is drawn.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-312236527, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-3.<anonymous> (FilesScreen.kt:313)");
         }

         // appTextKey gets flag 438 and its result goes to TextKt.c with flag 0, as in the other
         // localized labels.
         app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("file.delete.confirm", "Eliminare questo elemento?", "Delete this item?", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   /**
    * e0 always returns y2_2.a after Content, whatever Content did.
    */
   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
