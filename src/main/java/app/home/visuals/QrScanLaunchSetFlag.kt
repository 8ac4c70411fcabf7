/*
 * Runs the same guarded scanner launch as the clearing variant, except that setScanFlag receives
 * true before the request is launched.
 */
package app.home.visuals

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import com.example.snychmyfiles.connection.QrScanActivity
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

internal class QrScanLaunchSetFlag(
    private val connectionViewModel: ConnectionViewModel,
    private val launcher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    private val qrPayload: String,
    private val flag: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (connectionViewModel.isPcReady()) {
            // The flag is written before launch, so it is already updated by the time the scanner
            // activity returns its result.
            setScanFlag(flag, true)
            launcher.launch(ScanOptions().setCaptureActivity(QrScanActivity::class.java).setDesiredBarcodeFormats("QR_CODE").setPrompt(qrPayload).setBeepEnabled(false).setOrientationLocked(false))
        }
    }
}
