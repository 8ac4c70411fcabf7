/*
 * Draws the existing-files prompt's title, "Files already present", as a Text. appText supplies it
 * from a key plus the Italian and English variants. It has no receiver, so it is a Function2.
 */
package app.transfers;

import androidx.compose.material3.TextKt;
import app.ui.ComposeBridge;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class PhoneCopyDiffLambda3 extends Lambda implements Function2 {
   public static final PhoneCopyDiffLambda3 INSTANCE = new PhoneCopyDiffLambda3();

   /**
    * Arity 2: composer and change flags.
    */
   public PhoneCopyDiffLambda3() {
      super(2);
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void content(@Nullable Composer $composer, int $changed) {
      // Compares the flags masked with 11 to 2. For example, $changed 2 gives 2 and allows a skip,
      // while $changed 0 gives 0 and draws.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-70312628, $changed, -1, "com.example.snychmyfiles.transfers.ComposableSingletons$PhoneCopyDiffKt.lambda-3.<anonymous> (PhoneCopyDiff.kt:14)");
         }

         // The Italian variant is written with a Unicode escape for its accented letter.
         ComposeBridge.Text(AppLanguageKt.appTextKey("text.a8a1d49ca7d65424", "File gi\u00e0 presenti", "Files already present", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Unboxes the flags through Number and returns Unit.
      this.content((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }
}
