/*
 * Composes the scanQrButton content in a row: a k5_2.c call, a d3_2.a call and a localized label
 * through la_2.c. It has the same shape as ConnectPcTextLambda, with a different key and text. The
 * runtime reaches Content through invoke, which casts the receiver, Composer and change flags.
 * Content rejects a null receiver, then either makes the three calls in order, bracketed by trace
 * events when tracing is on, or skips its group.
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

@SourceDebugExtension("SMAP\nHomeView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeView.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeViewKt$lambda-4$1\n+ 2 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,217:1\n148#2:218\n*S KotlinDebug\n*F\n+ 1 HomeView.kt\ncom/example/snychmyfiles/home/view/ComposableSingletons$HomeViewKt$lambda-4$1\n*L\n178#1:218\n*E\n")
public final class ScanQrButtonLambda extends Lambda implements Function3 {
   /**
    * Holds no state, so HomeViewComposables wraps this single instance.
    */
   public static final ScanQrButtonLambda INSTANCE = new ScanQrButtonLambda();
   // TailscaleCard's label, "Scansiona QR Tailscale", once ScanQrButtonLambda.2.java: invoke draws it with Render.
    public static final ScanQrButtonLambda Instance = new ScanQrButtonLambda(true);

   private boolean tailscale;

    public ScanQrButtonLambda(boolean tailscale) {
        // Arity 3 lines up with invoke's three parameters.
        super(3);
        this.tailscale = tailscale;
    }

   public ScanQrButtonLambda() {
      // Arity 3 covers the receiver along with the Composer and flags.
      super(3);
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // Argument order is receiver, Composer, flags; a wrong type throws ClassCastException.
      if (tailscale) {
        Render((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
      }
      Content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   @Composable
   @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
   )
   public final void Content(@NotNull RowScope $this$AppActionButton, @Nullable Composer composer, int changed) {
      // Throws with $this$AppActionButton in the message when the receiver is null.
      Intrinsics.checkNotNullParameter($this$AppActionButton, "$this$AppActionButton");
      // Skip when the inputs are unchanged and the composer allows skipping.
      if ((changed & 81) != 16 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            // Paired with the traceEventEnd below; the number matches the scanQrButton key.
            ComposerKt.traceEventStart(1595772836, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$HomeViewKt.lambda-4.<anonymous> (HomeView.kt:177)");
         }

         // First in the row: what ii0.a returns for a_2.c_2.a, plus a Modifier from b3_2.w given
         // 20 via h_2.g.
         ComposeBridge.Icon(
            QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE),
            null,
            ComposeBridge.size(Modifier.Companion, 20),
            0L,
            composer,
            432,
            8
         );
         // Sits between the first call and the label, given a Modifier from b3_2.B with 8 via
         // h_2.g. Moving any of these calls reorders the row.
         SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer, 6);
         // The key comes with an Italian and an English wording of the scan prompt. The result is
         // passed first to la_2.c, and the remaining slots are null, zero or false.
         ComposeBridge.Text(
            AppLanguageKt.appTextKey("text.56401c655c3efcda", "Scansiona il QR del PC", "Scan your PC’s QR", composer, 438),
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
         // Keeps the previous results of all three calls.
         composer.skipToGroupEnd();
      }
   }

/* compiled from: TailscaleCard.kt */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void Render(@NotNull RowScope rowScope, @Nullable Composer composer, int changed) {
        // The receiver name in this check is "$this$PopupActionButton", shared with the close and
        // download lambdas.
        Intrinsics.checkNotNullParameter(rowScope, "$this$PopupActionButton");
        // When changed & 81 is 16, for example with changed = 16, and composer.s() is true, f0
        // runs and nothing is emitted. Any other masked value always renders.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-166677105, changed, -1, "com.example.snychmyfiles.home.view.ComposableSingletons$TailscaleCardKt.lambda-3.<anonymous> (TailscaleCard.kt:45)");
        }
        // Every styling argument after the text keeps its default, so the trailing ints are 0 and
        // 131070, unlike the two labels that set the fourth argument.
        ComposeBridge.Text(AppLanguageKt.appTextKey("text.c17c4d159d7a00b0", "Scansiona QR Tailscale", "Scan Tailscale QR", composer, 438), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
