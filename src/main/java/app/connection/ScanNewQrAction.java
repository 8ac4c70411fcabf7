/*
 * Button action that dismisses the network help and then starts a new QR scan through the given
 * launcher. PhoneNetworkHelp passes its pairing launcher, so the result goes to PairScanResult and
 * then to pairFromQr.
 */
package app.connection;

import com.example.snychmyfiles.connection.QrScanActivity;

import e.ManagedActivityResultLauncher;

import ke.ScanIntentResult;
import ke.ScanOptions;

import kf.Function0;

import lf.Lambda;

import ne.Unit;

public final class ScanNewQrAction extends Lambda implements Function0 {
   public final ManagedActivityResultLauncher<ScanOptions, ScanIntentResult> $scanLauncher;
   public final ConnectionViewModel $model;

   public ScanNewQrAction(ConnectionViewModel model, ManagedActivityResultLauncher<ScanOptions, ScanIntentResult> scanLauncher) {
      super(0);
      this.$model = model;
      this.$scanLauncher = scanLauncher;
   }

   public final void invoke() {
      this.$model.dismissNetworkHelp();
      // The prompt is a fixed Italian string that does not go through appTextKey.
      this.$scanLauncher.b(new ScanOptions().k(QrScanActivity.class).m("QR_CODE").o("Scansiona il nuovo QR del PC").i(false).n(false));
   }

   @Override
   public Object j() {
      this.invoke();
      return Unit.a;
   }
}
