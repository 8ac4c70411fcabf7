/*
 * Draws the primary action label of the incoming-offer dialog as a Text, with the string that
 * appString returns for incomingOfferPrimaryAction. content holds the skip and trace logic, and
 * invoke adapts Function3's untyped arguments to content.
 */
package app.transfers;

import androidx.compose.foundation.layout.w2_2;
import androidx.compose.material3.TextKt;

import app.i18n.AppLanguageKt;

import com.example.snychmyfiles.ResourceIds;

import h1.Composable;
import h1.ComposableTarget;
import h1.Composer;
import h1.ComposerKt;

import kf.Function3;

import lf.Intrinsics;
import lf.Lambda;

import mh.NotNull;
import mh.Nullable;

import ne.Unit;

public final class IncomingPhoneOfferDialogLambda4 extends Lambda implements Function3 {
   public static final IncomingPhoneOfferDialogLambda4 INSTANCE = new IncomingPhoneOfferDialogLambda4();

   /**
    * Declares three parameters, matching the Function3 contract used by invoke.
    */
   public IncomingPhoneOfferDialogLambda4() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@NotNull w2_2 $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      // A null receiver throws here, before any composer call is made.
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // When ($changed & 81) is 16 and the composer is skipping, the previous output stays and
      // skipToGroupEnd runs. Any other masked value, such as 0, draws the label again.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         // traceEventStart and traceEventEnd run only while tracing is active, which keeps the
         // pair balanced.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(479237587, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$IncomingPhoneOfferDialogKt.lambda-4.<anonymous> (IncomingPhoneOfferDialog.kt:40)");
         }

         TextKt.Text(AppLanguageKt.appString(ResourceIds.StringIds.incomingOfferPrimaryAction, new Object[0], $composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Unboxes the flags through Number and always returns Unit.
      this.content((w2_2)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
