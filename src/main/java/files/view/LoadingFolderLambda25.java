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

import h1.d6_2;
import h1.j0_2;
import h1.k_2;
import h1.r_2;
import h1.w_2;
import h1.z_2;

import kf.p_2;

import lf.m0_2;
import lf.o0_2;
import lf.s1_2;

import mh.m_2;

import n3.h_2;

import ne.y2_2;

import q2.g_2;

@s1_2({"SMAP\nFilesScreen.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilesScreen.kt\ncom/example/snychmyfiles/files/view/ComposableSingletons$FilesScreenKt$lambda-25$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n+ 3 Row.kt\nandroidx/compose/foundation/layout/RowKt\n+ 4 Layout.kt\nandroidx/compose/ui/layout/LayoutKt\n+ 5 Composables.kt\nandroidx/compose/runtime/ComposablesKt\n+ 6 Composer.kt\nandroidx/compose/runtime/Updater\n*L\n1#1,914:1\n148#2:915\n148#2:916\n148#2:949\n98#3,3:917\n101#3:948\n105#3:953\n78#4,6:920\n85#4,4:935\n89#4,2:945\n93#4:952\n368#5,9:926\n377#5:947\n378#5,2:950\n4032#6,6:939\n*S KotlinDebug\n*F\n+ 1 FilesScreen.kt\ncom/example/snychmyfiles/files/view/ComposableSingletons$FilesScreenKt$lambda-25$1\n*L\n487#1:915\n488#1:916\n491#1:949\n486#1:917,3\n486#1:948\n486#1:953\n486#1:920,6\n486#1:935,4\n486#1:945,2\n486#1:952\n486#1:926,9\n486#1:947\n486#1:950,2\n486#1:939,6\n*E\n"})
public final class LoadingFolderLambda25 extends o0_2 implements p_2 {
   public static final LoadingFolderLambda25 INSTANCE = new LoadingFolderLambda25();

   public LoadingFolderLambda25() {
      super(2);
   }

   @k_2
   @h1.p_2(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@m_2 w_2 $composer, int $changed) {
      // Mask 11 leaves the body skipped only for a masked value of exactly 2 plus a true s(). For
      // $changed = 0 it masks to 0, so the whole row is built.
      if (($changed & 11) != 2 || !$composer.s()) {
         if (z_2.c0()) {
            z_2.p0(-331784011, $changed, -1, "com.example.snychmyfiles.files.view.ComposableSingletons$FilesScreenKt.lambda-25.<anonymous> (FilesScreen.kt:485)");
         }

         Modifier.Companion modifierCompanion = Modifier.c;
         // The values 16 and 8 go to PaddingKt.l in that order; swapping them changes which insets
         // the row gets.
         Modifier paddedModifier = PaddingKt.l(modifierCompanion, h_2.g(16), h_2.g(8));
         Arrangement arrangement = Arrangement.a;
         float spacing = h_2.g(12);
         x1.c_2.a_2 alignment = x1.c_2.a;
         // Inlined Row layout: measure policy, layout node emission and node updates
         MeasurePolicy measurePolicy = RowKt.e(arrangement.A(spacing, alignment.m()), alignment.q(), $composer, 54);
         // The hash, local map and materialized modifier are read from $composer before the node
         // work starts, because each one is written into the node a few steps later.
         int compositeKeyHash = r_2.j($composer, 0);
         j0_2 localMap = $composer.C();
         Modifier materializedModifier = ComposedModifierKt.n($composer, paddedModifier);
         g_2.a_2 nodeCompanion = g_2.z0;
         kf.a_2<g_2> factory = nodeCompanion.a();
         // A null u() routes control to r_2.n() before Y() or any node update is reached.
         if ($composer.u() == null) {
            r_2.n();
         }

         $composer.Y();
         // The factory is handed to M only on the branch where o() is true. Otherwise D() is
         // called and the factory goes unused.
         if ($composer.o()) {
            $composer.M(factory);
         } else {
            $composer.D();
         }

         w_2 updater = d6_2.b($composer);
         d6_2.j(updater, measurePolicy, nodeCompanion.f());
         d6_2.j(updater, localMap, nodeCompanion.h());
         p_2 setCompositeKeyHash = nodeCompanion.b();
         // F and G write the key hash only when o() is true or R() differs from compositeKeyHash
         // by m0_2.g. An unchanged hash on a later pass skips both writes.
         if (updater.o() || !m0_2.g(updater.R(), compositeKeyHash)) {
            updater.F(compositeKeyHash);
            updater.G(compositeKeyHash, setCompositeKeyHash);
         }

         d6_2.j(updater, materializedModifier, nodeCompanion.g());
         RowScopeInstance rowScope = RowScopeInstance.a;
         // The indicator takes a modifier from SizeKt.w with 20 and the value 2 as its third
         // argument. The text follows it, so it sits after the indicator in the row.
         ProgressIndicatorKt.c(SizeKt.w(modifierCompanion, h_2.g(20)), 0L, h_2.g(2), 0L, 0, $composer, 390, 26);
         TextKt.c(AppLanguageKt.appTextKey("text.06eed6366d16b4c5", "Caricamento cartella…", "Loading folder…", $composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
         // I() pairs with the earlier Y() and comes after both children. Moving it above them
         // would leave the indicator and text outside that span.
         $composer.I();
         if (z_2.c0()) {
            z_2.o0();
         }
      } else {
         $composer.f0();
      }

   }

   @Override
   public Object e0(Object composer, Object changed) {
      this.Content((w_2)composer, ((Number)changed).intValue());
      return y2_2.a;
   }
}
