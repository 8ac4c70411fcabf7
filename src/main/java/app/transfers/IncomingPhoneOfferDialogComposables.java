/*
 * Shared holder for four composable text blocks used by an incoming-offer dialog. Each block is
 * built once when the class loads, by wrapping the matching lambda singleton with
 * composableLambdaInstance under its own fixed key. lambda1, lambda2 and lambda4 take a RowScope
 * receiver and draw the secondary, tertiary and primary action labels. lambda3 takes no receiver
 * and draws the title. The fields are static but not final, so each getter returns whatever value
 * its field holds at the time of the call.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IncomingPhoneOfferDialogComposables {
   @NotNull
   public static final IncomingPhoneOfferDialogComposables INSTANCE = new IncomingPhoneOfferDialogComposables();
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-603541352, false, IncomingPhoneOfferDialogLambda1.INSTANCE);
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1327584282, false, IncomingPhoneOfferDialogLambda2.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1785987904, false, IncomingPhoneOfferDialogLambda3.INSTANCE);
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(479237587, false, IncomingPhoneOfferDialogLambda4.INSTANCE);

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getLambda3() {
      return lambda3;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getLambda4() {
      return lambda4;
   }
}
