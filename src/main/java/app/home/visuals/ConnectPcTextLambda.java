/*
 * Composes the content of the connectPcText wrapper inside a caller's row: a k5_2.c call, then a
 * d3_2.a call, then a localized text through la_2.c. invoke casts the receiver, Composer and
 * change flags and calls Content. Content checks that the receiver is not null. It then either
 * makes the three calls in that order, wrapped in trace events when tracing runs, or skips its
 * group.
 */
package app.home.visuals;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import app.ui.ComposeBridge;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.i18n.AppLanguageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;



import androidx.compose.material.icons.filled.QrCodeScannerKt;

/**
 * ScanQrButtonLambda has the same body with its own key and text.
 */
@SourceDebugExtension("SMAP\nHomeView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeView.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeViewKt$lambda-3$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,217:1\n148#2:218\n*S KotlinDebug\n*F\n+ 1 HomeView.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeViewKt$lambda-3$1\n*L\n155#1:218\n*E\n")
public final class ConnectPcTextLambda extends Lambda implements Function3 {
   public static final ConnectPcTextLambda INSTANCE = new ConnectPcTextLambda();

   public ConnectPcTextLambda() {
      // Arity 3: the RowScope receiver, the Composer and the change flags.
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // The receiver is cast first, matching the Function3 type HomeViewComposables gives
      // connectPcText; any other type throws ClassCastException.
      Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer composer, int changed) {
      // A null receiver fails here with an exception naming $this$TextButton, before the flags are
      // read.
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // Skip when the inputs are unchanged and the composer allows skipping.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // The number equals the connectPcText key in HomeViewComposables; traceEventEnd below
            // closes it.
            ComposerKt.traceEventStart(350043454, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeViewKt.lambda-3.<anonymous> (HomeView.kt:154)");
         }

         // Runs first, taking what ii0.a builds from a_2.c_2.a and a Modifier from b3_2.w with 20
         // passed through h_2.g. Compose records calls in order, so this stays before the text.
         ComposeBridge.Icon(
            QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE),
            null,
            ComposeBridge.size(Modifier.Companion, 20),
            0L,
            composer,
            432,
            8
         );
         // Goes between the first call and the text, with a Modifier from b3_2.B and 8 passed
         // through h_2.g.
         SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer, 6);
         // appTextKey gets a key plus the Italian and English wording of the connect prompt, and
         // la_2.c takes the result as its first argument.
         ComposeBridge.Text(
            AppLanguageKt.appTextKey("text.8e6f9c2acb724d75", "Collega il PC per iniziare", "Connect your PC to get started", composer, 438),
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
         // Reuses the results of all three calls from the last full pass.
         composer.skipToGroupEnd();
      }
   }
}
