/*
 * Draws the primary action label of the incoming-offer dialog as a Text, with the string that
 * appString returns for incomingOfferPrimaryAction. content holds the skip and trace logic, and
 * invoke adapts Function3's untyped arguments to content.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import com.example.snychmyfiles.R;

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
   public final void content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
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

         ComposeBridge.Text(AppLanguageKt.appString(R.string.incoming_offer_primary_action, new Object[0], $composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
      this.content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
