/*
 * Emits a fixed OK label inside a PopupActionButton row. The single shared instance is a
 * three-argument function; its U entry casts the RowScope and composer, unboxes the flags and
 * calls Content, which checks the receiver and then draws or skips.
 */
package files.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;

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

public final class OkPopupActionLambda5 extends Lambda implements Function3 {
   public static final OkPopupActionLambda5 INSTANCE = new OkPopupActionLambda5();

   public OkPopupActionLambda5() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Only when $changed & 81 equals 16 and s() is true does the body reduce to f0(). $changed =
      // 0 masks to 0, so the label is drawn.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1974665537, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-5.<anonymous> (FilesScreen.kt:340)");
         }

         // This literal bypasses appTextKey, and it carries 6 in the first flag argument where the
         // looked-up labels pass 0.
         app.ui.ComposeBridge.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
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
