/*
 * Draws the send button label for the mobile-data consent prompt as a Text. The string "Invia" is
 * a fixed literal and does not go through the app's language lookup, so it shows in Italian
 * whatever language the app uses. invoke forwards the Function3 arguments to content.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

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

public final class MobileDataConsentLambda1 extends Lambda implements Function3 {
   public static final MobileDataConsentLambda1 INSTANCE = new MobileDataConsentLambda1();

   public MobileDataConsentLambda1() {
      // Arity 3 matches the receiver, composer and flags.
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Redraws unless ($changed & 81) equals 16 and the composer is skipping. For example,
      // $changed 16 masks to 16 and can skip, while $changed 0 masks to 0 and draws.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-439113990, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$MobileDataConsentKt.lambda-1.<anonymous> (MobileDataConsent.kt:95)");
         }

         // Passes 6 as the flags argument, where the translated labels pass 0.
         ComposeBridge.Text("Invia", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // A non-Number flags argument throws ClassCastException. Returns Unit.
      this.content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
