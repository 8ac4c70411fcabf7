/*
 * Draws the consent prompt's title, which asks whether to send using mobile data, as a Text with a
 * fixed Italian literal. It takes no receiver, so it implements Function2.
 */
package app.transfers;

import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class MobileDataConsentLambda3 extends Lambda implements Function2 {
   public static final MobileDataConsentLambda3 INSTANCE = new MobileDataConsentLambda3();

   /**
    * Arity 2: composer and change flags.
    */
   public MobileDataConsentLambda3() {
      super(2);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@Nullable Composer $composer, int $changed) {
      // Masks with 11 and compares to 2. For example, $changed 2 gives 2 & 11 = 2, which allows a
      // skip, while $changed 0 always draws.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1194333358, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$MobileDataConsentKt.lambda-3.<anonymous> (MobileDataConsent.kt:85)");
         }

         // The literal goes straight to Text with flags 6. No language lookup is involved.
         ComposeBridge.Text("Inviare usando i dati mobili?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Unboxes the second argument through Number and returns Unit.
      this.content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
