/*
 * Emits the localized cancel-destination label in another TextButton row, as one shared
 * three-argument composable. U casts the RowScope receiver and composer, unboxes the changed
 * flags, forwards them to Content and returns y2_2.a. Content draws the text or calls f0().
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

public final class CancelDestinationTextButtonLambda27 extends Lambda implements Function3 {
   public static final CancelDestinationTextButtonLambda27 INSTANCE = new CancelDestinationTextButtonLambda27();

   public CancelDestinationTextButtonLambda27() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer $composer, int $changed) {
      // The receiver is only checked by m0_2.p; the drawn label does not depend on it.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // A masked value of 16 together with a true s() sends control to f0(). $changed = 1 masks to
      // 1 because bit 0 is kept, so the label is always drawn then.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1783547062, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-27.<anonymous> (FilesScreen.kt:511)");
         }

         // Key, Italian and English text are identical to the other cancel-destination lambdas;
         // only the number and label string passed to p0 differ.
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
