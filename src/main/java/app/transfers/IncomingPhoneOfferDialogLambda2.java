/*
 * Draws the tertiary action label of the incoming-offer dialog as a Text, using the string that
 * appString returns for incomingOfferTertiaryAction. invoke unpacks the generic Function3
 * arguments and passes them to content.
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

public final class IncomingPhoneOfferDialogLambda2 extends Lambda implements Function3 {
   public static final IncomingPhoneOfferDialogLambda2 INSTANCE = new IncomingPhoneOfferDialogLambda2();

   /**
    * The arity 3 passed to Lambda matches the receiver, composer and flags that invoke expects.
    */
   public IncomingPhoneOfferDialogLambda2() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Drawing is skipped only when ($changed & 81) equals 16 and the composer reports skipping.
      // For example, $changed 17 also masks to 17 & 81 = 17, which is not 16, so the label is
      // redrawn.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         // The trace event brackets only the Text call. Both ends check isTraceInProgress.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1327584282, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$IncomingPhoneOfferDialogKt.lambda-2.<anonymous> (IncomingPhoneOfferDialog.kt:47)");
         }

         ComposeBridge.Text(AppLanguageKt.appString(R.string.incoming_offer_tertiary_action, new Object[0], $composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // The receiver is cast to RowScope and the flags are unboxed from a Number. A mismatched
      // argument fails with ClassCastException before content runs.
      this.content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
