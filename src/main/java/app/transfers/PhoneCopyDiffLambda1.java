/*
 * Draws the "Overwrite" action label of the existing-files prompt as a Text. The text comes from
 * appText, which receives a key together with both the Italian "Sovrascrivi" and the English
 * "Overwrite". invoke adapts the Function3 call to content.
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

public final class PhoneCopyDiffLambda1 extends Lambda implements Function3 {
   public static final PhoneCopyDiffLambda1 INSTANCE = new PhoneCopyDiffLambda1();

   /**
    * Arity 3 fits the receiver, composer and flags parameters.
    */
   public PhoneCopyDiffLambda1() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Skips only when ($changed & 81) is 16 and the composer is skipping. For example, $changed
      // 16 masks to 16, and $changed 0 masks to 0, which redraws.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(223836836, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$PhoneCopyDiffKt.lambda-1.<anonymous> (PhoneCopyDiff.kt:16)");
         }

         // Both language variants are passed on every call. This lambda does not choose between
         // them.
         ComposeBridge.Text(AppLanguageKt.appTextKey("text.8f05c495d85cac67", "Sovrascrivi", "Overwrite", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Casts and unboxes the arguments, then returns Unit.
      this.content((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
