/*
 * Draws a loading row: a small progress indicator followed by the localized loading-folder text.
 * Content builds the row in place. It derives a padded modifier and a measure policy that spaces
 * children by 12, emits one layout node, writes the policy, local map, key hash and modifier into
 * it, then emits both children before closing with I(). e0 is the untyped two-argument entry that
 * forwards to Content and returns y2_2.a.
 */
package files.view;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.i18n.AppLanguageKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.Nullable;


import kotlin.Unit;


@SourceDebugExtension({"SMAP\nFilesScreen.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilesScreen.kt\ncom/example/snychmyfiles/files/view/ComposableSingletons$FilesScreenKt$lambda-25$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,914:1\n148#2:915\n148#2:916\n148#2:949\n98#3,3:917\n101#3:948\n105#3:953\n78#4,6:920\n85#4,4:935\n89#4,2:945\n93#4:952\n368#5,9:926\n377#5:947\n378#5,2:950\n4032#6,6:939\n*S KotlinDebug\n*F\n+ 1 FilesScreen.kt\ncom/example/snychmyfiles/files/view/ComposableSingletons$FilesScreenKt$lambda-25$1\n*L\n487#1:915\n488#1:916\n491#1:949\n486#1:917,3\n486#1:948\n486#1:953\n486#1:920,6\n486#1:935,4\n486#1:945,2\n486#1:952\n486#1:926,9\n486#1:947\n486#1:950,2\n486#1:939,6\n*E\n"})
public final class LoadingFolderLambda25 extends Lambda implements Function2 {
   public static final LoadingFolderLambda25 INSTANCE = new LoadingFolderLambda25();

   public LoadingFolderLambda25() {
      super(2);
   }

   @Composable
   @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@Nullable Composer $composer, int $changed) {
      // Mask 11 leaves the body skipped only for a masked value of exactly 2 plus a true s(). For
      // $changed = 0 it masks to 0, so the whole row is built.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-331784011, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-25.<anonymous> (FilesScreen.kt:485)");
         }

         // The row itself (a small spinner, then the text) is drawn by LoadingFolderRow in FilesScreen.kt.
         FilesScreenKt.LoadingFolderRow($composer, 0);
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
