/*
 * Emits an icon whose content description is a fixed sharing phrase, as one shared two-argument
 * composable. e0 casts the composer, unboxes the changed flags and calls Content, which either
 * draws the icon or calls f0().
 */
package files.view;

import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import androidx.compose.material.icons.filled.ShareKt;

public final class ShareWithOtherAppsLambda29 extends Lambda implements Function2 {
   public static final ShareWithOtherAppsLambda29 INSTANCE = new ShareWithOtherAppsLambda29();

   public ShareWithOtherAppsLambda29() {
      super(2);
   }

   @Composable
   @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@Nullable Composer $composer, int $changed) {
      // Mask 11 keeps bits 0, 1 and 3. $changed = 2 can skip when s() is true, while $changed = 0
      // masks to 0 and the icon is drawn.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-571403220, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-29.<anonymous> (FilesScreen.kt:607)");
         }

         // The description is a constant literal that bypasses appTextKey, unlike most labels
         // here. Flags 48 and 12 go with the arguments.
         app.ui.ComposeBridge.Icon(ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Condividi con altre app", null, 0L, $composer, 48, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.Content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
