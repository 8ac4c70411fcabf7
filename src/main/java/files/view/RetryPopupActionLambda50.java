/*
 * Emits the localized Retry label inside a PopupActionButton row, held in one shared
 * three-argument instance. U casts the RowScope and composer, unboxes the changed flags and calls
 * Content. Content checks the receiver, then draws the looked-up text or calls f0() when skipping.
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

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

public final class RetryPopupActionLambda50 extends Lambda implements Function3 {
   public static final RetryPopupActionLambda50 INSTANCE = new RetryPopupActionLambda50();

   public RetryPopupActionLambda50() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      // m0_2.p receives the receiver and its parameter name; Content does not read the receiver
      // after this check.
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Mask 81 keeps bits 0, 4 and 6. $changed = 16 can skip when s() is true, while $changed =
      // 48 masks to 16 as well and skips the same way.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(134390798, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-50.<anonymous> (FilesScreen.kt:783)");
         }

         // The text comes from appTextKey with flag 438, and TextKt.c gets 0 as its first flag.
         app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("text.20b5f4b8bfd56e4f", "Riprova", "Retry", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object receiver, Object composer, Object changed) {
      this.Content((RowScope)receiver, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
