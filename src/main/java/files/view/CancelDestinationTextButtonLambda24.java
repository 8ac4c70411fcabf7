/*
 * Supplies the fixed label drawn inside a TextButton row. A single shared instance acts as a
 * three-argument function. U casts the receiver and composer, unboxes the changed flags and
 * forwards them to Content, which emits the literal text and then returns.
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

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

public final class CancelDestinationTextButtonLambda24 extends Lambda implements Function3 {
   public static final CancelDestinationTextButtonLambda24 INSTANCE = new CancelDestinationTextButtonLambda24();

   public CancelDestinationTextButtonLambda24() {
      // 3 is the number of arguments U accepts: receiver, composer and changed flags.
      super(3);
   }

   @Composable
   @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
   public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Mask 81 keeps bits 0, 4 and 6. With $changed = 16 the masked value is 16, so when s() is
      // true only f0() runs. With $changed = 17 it masks to 17 and the text is emitted.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(274446584, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-24.<anonymous> (FilesScreen.kt:478)");
         }

         // The literal goes to TextKt.c directly, with 6 in the first flag argument where the
         // looked-up labels pass 0.
         app.ui.ComposeBridge.Text("Annulla destinazione", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
