/*
 * Holds eight shared composable lambdas that show home-screen text: three take only a Composer and
 * change flags, and five also take a RowScope receiver. Each static field wraps the singleton
 * INSTANCE of its Lambda class with ComposableLambdaKt.composableLambdaInstance once, when the
 * class initializes, and the getters on INSTANCE return those same wrappers. A caller invokes a
 * wrapper with a Composer and flags. The wrapper calls the lambda's invoke, which unpacks the
 * arguments into that class's Content.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class HomeViewComposables {
   /**
    * This instance is only needed to reach the getters. The lambdas live in static fields, so
    * every getter call sees the same objects.
    */
   @NotNull
   public static final HomeViewComposables INSTANCE = new HomeViewComposables();
   /**
    * The first argument is the wrapper's key, and ItalianLanguageLambda passes the same number to
    * traceEventStart; every field here follows that pairing. The false flag creates the wrapper
    * untracked, and the wrapped singleton captures nothing.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> italianLanguageItem = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(122496161, false, ItalianLanguageLambda.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> englishLanguageItem = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1923937112, false, EnglishLanguageLambda.INSTANCE);
   /**
    * The raw cast to Function3 lets callers pass a RowScope receiver first, which
    * ConnectPcTextLambda.invoke casts back before running Content.
    */
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> connectPcText = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(350043454, false, ConnectPcTextLambda.INSTANCE);
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> scanQrButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1595772836, false, ScanQrButtonLambda.INSTANCE);
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> laterButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-866181265, false, LaterButtonLambda.INSTANCE);
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> popupActionButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-743787062, false, PopupActionButtonLambda.INSTANCE);
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> cancelButton = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1529784952, false, CancelButtonLambda.INSTANCE);
   @NotNull
   public static Function2<Composer, Integer, Unit> resourceButton = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(578745378, false, ResourceButtonLambda.INSTANCE);

   /**
    * Returns the static field itself, so repeated calls and all callers get one wrapper rather
    * than a new one each time.
    */
   @NotNull
   public final Function2<Composer, Integer, Unit> getItalianLanguageItem() {
      return italianLanguageItem;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getEnglishLanguageItem() {
      return englishLanguageItem;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getConnectPcText() {
      return connectPcText;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getScanQrButton() {
      return scanQrButton;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getLaterButton() {
      return laterButton;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getPopupActionButton() {
      return popupActionButton;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getCancelButton() {
      return cancelButton;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getResourceButton() {
      return resourceButton;
   }
}
