/*
 * Composes a cancel label in a row for the cancelButton wrapper, from a key with Italian and
 * English wording. invoke casts the receiver, Composer and change flags for Content. Content
 * null-checks the receiver, then composes the label, with trace events when tracing runs, or skips
 * the group.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.RowScope;
import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelButtonLambda extends Lambda implements Function3 {
   /**
    * No state, so HomeViewComposables shares this one instance.
    */
   public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

   public CancelButtonLambda() {
      // Arity 3: receiver, Composer, flags.
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // A wrong argument type throws ClassCastException before Content runs.
      Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer composer, int changed) {
      // The receiver carries the same name as in PopupActionButtonLambda; a null one throws here.
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Skip when the inputs are unchanged and the composer allows skipping.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The number matches the cancelButton key; close it with the traceEventEnd below.
            ComposerKt.traceEventStart(-1529784952, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeViewKt.lambda-7.<anonymous> (HomeView.kt:212)");
         }

         // appTextKey receives the key with Annulla as the Italian text and Cancel as the English
         // text. la_2.c takes the result first, with all other slots null, zero or false.
         ComposeBridge.Text(
            AppLanguageKt.appTextKey("android.ui_annulla", "Annulla", "Cancel", composer, 438),
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            131070
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Leaves the earlier label in place.
         composer.skipToGroupEnd();
      }
   }
}
