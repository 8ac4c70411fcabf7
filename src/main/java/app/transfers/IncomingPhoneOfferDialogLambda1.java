/*
 * Draws the secondary action label of the incoming-offer dialog as a Text, reading the string
 * through appString with no format arguments. content does the drawing. invoke turns the generic
 * three-argument Function3 call into a call to content.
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

public final class IncomingPhoneOfferDialogLambda1 extends Lambda implements Function3 {
   public static final IncomingPhoneOfferDialogLambda1 INSTANCE = new IncomingPhoneOfferDialogLambda1();

   /**
    * super(3) records the arity that matches Function3.
    */
   public IncomingPhoneOfferDialogLambda1() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Skips only when the masked change flags equal 16 and the composer allows skipping. For
      // $changed 16, 16 & 81 is 16, so a skipping composer jumps to the group end. For $changed 0
      // the result is 0 and the label is drawn.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         // Trace start and trace end are each guarded by the same tracing check, so they stay
         // paired while tracing is on.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-603541352, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$IncomingPhoneOfferDialogKt.lambda-1.<anonymous> (IncomingPhoneOfferDialog.kt:46)");
         }

         ComposeBridge.Text(AppLanguageKt.appString(R.string.incoming_offer_secondary_action, new Object[0], $composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Unboxes the third argument through Number. Arguments of the wrong type throw
      // ClassCastException. Always returns Unit.
      this.content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
