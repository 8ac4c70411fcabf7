/*
 * Draws the "Close" action label of the existing-files prompt as a Text. appText receives a key
 * along with the Italian "Chiudi" and the English "Close". The flow matches the other action
 * labels: a receiver check, the skip test, an optional trace, then Text.
 */
package app.transfers;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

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

public final class PhoneCopyDiffLambda2 extends Lambda implements Function3 {
   public static final PhoneCopyDiffLambda2 INSTANCE = new PhoneCopyDiffLambda2();

   /**
    * Passes 3 to Lambda, matching Function3.
    */
   public PhoneCopyDiffLambda2() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      // Throws on a null receiver before anything is drawn.
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // With ($changed & 81) equal to 16 and the composer skipping, the existing output is kept.
      // For example, $changed 0 gives 0 and draws.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         // The trace start and trace end share the isTraceInProgress guard, so they stay balanced.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-321035738, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$PhoneCopyDiffKt.lambda-2.<anonymous> (PhoneCopyDiff.kt:17)");
         }

         ComposeBridge.Text(AppLanguageKt.appTextKey("text.32d4079b315b720b", "Chiudi", "Close", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // A wrong argument type throws ClassCastException. The result is always Unit.
      this.content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
