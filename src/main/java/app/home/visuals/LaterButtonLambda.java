/*
 * Composes one localized text inside a row for the laterButton wrapper, given Italian and English
 * wording for putting the step off. invoke casts the receiver, Composer and change flags for
 * Content. Content checks the receiver, then composes the text between optional trace events or
 * skips the group.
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

public final class LaterButtonLambda extends Lambda implements Function3 {
   /**
    * Single shared instance; the lambda keeps no fields.
    */
   public static final LaterButtonLambda INSTANCE = new LaterButtonLambda();

   public LaterButtonLambda() {
      // Arity 3 counts the RowScope receiver along with the Composer and flags.
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Casts throw ClassCastException if the runtime passes other types.
      Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer composer, int changed) {
      // A null receiver throws here, naming $this$TextButton.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Skip when the inputs are unchanged and the composer allows skipping.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Uses the same number as the laterButton key; pair it with the traceEventEnd below.
            ComposerKt.traceEventStart(-866181265, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeViewKt.lambda-5.<anonymous> (HomeView.kt:179)");
         }

         // Only the appTextKey result and the composer carry values into la_2.c; the other slots
         // are null, zero or false.
         ComposeBridge.Text(
            AppLanguageKt.appTextKey("text.cf3ed3548be5dac7", "Lo farò dopo", "I’ll do this later", composer, 438),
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
         // Keeps the text from the earlier pass.
         composer.skipToGroupEnd();
      }
   }
}
