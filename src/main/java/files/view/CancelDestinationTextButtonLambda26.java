/*
 * Emits the localized cancel-destination label inside a TextButton row, as one shared
 * three-argument composable. U casts the RowScope receiver and composer, unboxes the changed flags
 * and calls Content. Content checks the receiver, then either draws the text or calls f0().
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class CancelDestinationTextButtonLambda26 extends Lambda implements Function3 {
   public static final CancelDestinationTextButtonLambda26 INSTANCE = new CancelDestinationTextButtonLambda26();

   public CancelDestinationTextButtonLambda26() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer $composer, int $changed) {
      // The receiver is checked through m0_2.p with its parameter name before any drawing, though
      // nothing later reads it.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Mask 81 is 64 + 16 + 1. Only a masked value of exactly 16 with a true s() leads to f0().
      // $changed = 80 masks to 80, so the text is drawn.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1273337806, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-26.<anonymous> (FilesScreen.kt:495)");
         }

         // The same key and wording appear in the other cancel-destination lambdas here; changing
         // this label means editing each of them.
         app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.ui_annulla_destinazione", "Annulla destinazione", "Cancel destination", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      this.Content((RowScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
