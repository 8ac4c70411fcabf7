/*
 * Composes one text inside a row for the popupActionButton wrapper, read from a string resource
 * rather than from a key with inline wording. invoke casts the receiver, Composer and change flags
 * and calls Content. Content null-checks the receiver, then either composes the text inside
 * optional trace events or skips the group.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.la_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.i18n.AppLanguageKt;

import com.example.snychmyfiles.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopupActionButtonLambda extends Lambda implements Function3 {
   /**
    * Singleton with no fields, wrapped once in HomeViewComposables.
    */
   public static final PopupActionButtonLambda INSTANCE = new PopupActionButtonLambda();

   public PopupActionButtonLambda() {
      // Arity 3: receiver, Composer, flags.
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Arguments arrive as receiver, Composer, flags; other types throw ClassCastException.
      Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer composer, int changed) {
      // A null receiver throws here, with $this$PopupActionButton in the message.
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Skip when the inputs are unchanged and the composer allows skipping.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Matches the popupActionButton key; the traceEventEnd below closes it.
            ComposerKt.traceEventStart(-743787062, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeViewKt.lambda-6.<anonymous> (HomeView.kt:211)");
         }

         // appString looks up ResourceIds.Strings.popupActionLabel with an empty argument array,
         // so no values are formatted into it. la_2.c gets that string as its first argument.
         la_2.c(
            AppLanguageKt.appString(ResourceIds.Strings.popupActionLabel, new Object[0], composer, 64),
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
         // Keeps the label composed earlier.
         composer.skipToGroupEnd();
      }
   }
}
