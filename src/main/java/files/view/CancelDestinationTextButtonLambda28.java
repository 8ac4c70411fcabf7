/*
 * Emits the localized cancel-destination label in a further TextButton row, as one shared
 * three-argument composable. U casts the RowScope receiver and composer, unboxes the changed flags
 * and calls Content. Content checks the receiver and then draws the label or skips to f0().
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

public final class CancelDestinationTextButtonLambda28 extends Lambda implements Function3 {
   public static final CancelDestinationTextButtonLambda28 INSTANCE = new CancelDestinationTextButtonLambda28();

   public CancelDestinationTextButtonLambda28() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer $composer, int $changed) {
      // Only m0_2.p touches the receiver; the text drawn is the same whatever row holds it.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // 81 is 64 + 16 + 1. $changed = 16 with a true s() leads to f0(), while $changed = 64 masks
      // to 64 and the label is drawn.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(390613653, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-28.<anonymous> (FilesScreen.kt:538)");
         }

         // The key and both variants match the other cancel-destination lambdas; keep them in step
         // when editing.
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
      // Casting the three untyped arguments fails when they are not a RowScope, a w_2 and a
      // Number.
      this.Content((RowScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
