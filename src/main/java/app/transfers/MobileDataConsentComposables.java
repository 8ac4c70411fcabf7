/*
 * Shared holder for the three composable text blocks of a mobile-data consent prompt, each wrapped
 * once at class load with composableLambdaInstance under a fixed key and with tracking off.
 * lambda1 and lambda2 take a RowScope receiver and show the labels "Invia" (send) and "Annulla"
 * (cancel). lambda3 takes none and shows the question of whether to send over mobile data. The
 * static fields can be reassigned, and the getters read them at call time.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MobileDataConsentComposables {
   @NotNull
   public static final MobileDataConsentComposables INSTANCE = new MobileDataConsentComposables();
   /**
    * Each field's key and wrapped singleton must stay paired, because the key identifies the block
    * to the composer.
    */
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-439113990, false, MobileDataConsentLambda1.INSTANCE);
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1269767624, false, MobileDataConsentLambda2.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1194333358, false, MobileDataConsentLambda3.INSTANCE);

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
}
