/*
 * Draws the cancel button label "Annulla" for the mobile-data consent prompt as a Text. The
 * literal skips the language lookup, so the wording stays fixed. content performs the skip and
 * trace checks, and invoke unpacks Function3's untyped arguments into it.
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

public final class MobileDataConsentLambda2 extends Lambda implements Function3 {
   public static final MobileDataConsentLambda2 INSTANCE = new MobileDataConsentLambda2();

   /**
    * Passes 3 to Lambda, the number of parameters invoke accepts.
    */
   public MobileDataConsentLambda2() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      // The receiver must not be null. The check throws before the composer is touched.
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Skip path: a masked value of 16 together with a skipping composer. For example, $changed
      // 16 gives 16 & 81 = 16. Anything else draws.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         // The trace call runs only while tracing is in progress, and the matching end uses the
         // same guard.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1269767624, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$MobileDataConsentKt.lambda-2.<anonymous> (MobileDataConsent.kt:96)");
         }

         ComposeBridge.Text("Annulla", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Casts the receiver to RowScope and unboxes the flags, then returns Unit.
      this.content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
