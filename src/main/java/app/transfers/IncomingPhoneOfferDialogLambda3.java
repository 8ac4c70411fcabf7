/*
 * Draws the title of the incoming-offer dialog as a Text, using the string appString returns for
 * incomingOfferTitle. Unlike the action labels it takes no receiver, so it is a two-argument
 * Function2.
 */
package app.transfers;

import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import com.example.snychmyfiles.R;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class IncomingPhoneOfferDialogLambda3 extends Lambda implements Function2 {
   public static final IncomingPhoneOfferDialogLambda3 INSTANCE = new IncomingPhoneOfferDialogLambda3();

   /**
    * Arity 2: composer and change flags only.
    */
   public IncomingPhoneOfferDialogLambda3() {
      super(2);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@Nullable Composer $composer, int $changed) {
      // Uses mask 11 and value 2 because there is no receiver parameter. For $changed 2, 2 & 11 is
      // 2, so a skipping composer skips. For $changed 0 the title is drawn.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1785987904, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$IncomingPhoneOfferDialogKt.lambda-3.<anonymous> (IncomingPhoneOfferDialog.kt:35)");
         }

         // Text receives only the label and the composer. The final mask leaves every other
         // styling parameter at its default.
         ComposeBridge.Text(AppLanguageKt.appString(R.string.incoming_offer_title, new Object[0], $composer, 64), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Casts the first argument to Composer and unboxes the second. Returns Unit.
      this.content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
