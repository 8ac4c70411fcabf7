/*
 * Button action that dismisses the network help and then starts a new QR scan through the given
 * launcher. PhoneNetworkHelp passes its pairing launcher, so the result goes to PairScanResult and
 * then to pairFromQr.
 */
package app.connection;

import com.example.snychmyfiles.connection.QrScanActivity;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.journeyapps.barcodescanner.ScanIntentResult;
import com.journeyapps.barcodescanner.ScanOptions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ScanNewQrAction extends Lambda implements Function0 {
   public final ManagedActivityResultLauncher<ScanOptions, ScanIntentResult> $scanLauncher;
   public final ConnectionViewModel $model;

   public ScanNewQrAction(ConnectionViewModel model, ManagedActivityResultLauncher<ScanOptions, ScanIntentResult> scanLauncher) {
      super(0);
      this.$model = model;
      this.$scanLauncher = scanLauncher;
   }

   public final void scanNewQr() {
      this.$model.dismissNetworkHelp();
      // The prompt is a fixed Italian string that does not go through appTextKey.
      this.$scanLauncher.launch(new ScanOptions().setCaptureActivity(QrScanActivity.class).setDesiredBarcodeFormats("QR_CODE").setPrompt("Scansiona il nuovo QR del PC").setBeepEnabled(false).setOrientationLocked(false));
   }

   @Override
   public Object invoke() {
      this.scanNewQr();
      return Unit.INSTANCE;
   }
}
