/*
 * Shared holder for the three composable text blocks of a prompt about files already present on
 * the phone, each built once at class load through composableLambdaInstance with a fixed key and
 * tracking off. lambda1 and lambda2 take a RowScope receiver and show "Overwrite" and "Close". lambda3
 * takes none and shows the title. The getters return the current values of the static,
 * reassignable fields.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PhoneCopyDiffComposables {
   @NotNull
   public static final PhoneCopyDiffComposables INSTANCE = new PhoneCopyDiffComposables();
   /**
    * The key and the singleton in each call belong together. Swapping one changes which block the
    * composer associates with that key.
    */
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(223836836, false, PhoneCopyDiffLambda1.INSTANCE);
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-321035738, false, PhoneCopyDiffLambda2.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-70312628, false, PhoneCopyDiffLambda3.INSTANCE);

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
