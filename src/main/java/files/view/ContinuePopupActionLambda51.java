/*
 * Emits the localized Continue label in a PopupActionButton row, held in one shared three-argument
 * instance. U casts the receiver and composer, unboxes the changed flags and calls Content.
 * Content checks the receiver and then draws the looked-up text, or calls f0() when skipping.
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

public final class ContinuePopupActionLambda51 extends Lambda implements Function3 {
   public static final ContinuePopupActionLambda51 INSTANCE = new ContinuePopupActionLambda51();

   public ContinuePopupActionLambda51() {
      super(3);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$PopupActionButton, @Nullable Composer $composer, int $changed) {
      // The receiver passes through m0_2.p with its name and is not used again in this body.
      Intrinsics.checkNotNullParameter($this$PopupActionButton, "$this$PopupActionButton");
      // Mask 81 leaves the body skipped only for a masked value of 16 with a true s(). $changed =
      // 17 masks to 17 because bit 0 survives, so the label is drawn.
      if (($changed & 81) != 16 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1227176080, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-51.<anonymous> (FilesScreen.kt:784)");
         }

         // appTextKey takes the key, the Italian and the English text, the composer and 438; its
         // result goes to TextKt.c with flag 0.
         app.ui.ComposeBridge.Text(AppLanguageKt.appTextKey("android.language_continue", "Continua", "Continue", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
