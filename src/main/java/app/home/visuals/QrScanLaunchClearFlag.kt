/*
 * Click handler that starts the QR scanner only when the connection view model reports the PC
 * ready. It first passes false to setScanFlag, then launches the request through the shared
 * launcher.
 */
package app.home.visuals

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import com.example.snychmyfiles.connection.QrScanActivity
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

internal class QrScanLaunchClearFlag(
    private val connectionViewModel: ConnectionViewModel,
    private val launcher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    private val qrPayload: String,
    private val flag: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // When the PC is not ready the click does nothing: no flag change and no launch.
        if (connectionViewModel.isPcReady()) {
            setScanFlag(flag, false)
            launcher.launch(ScanOptions().setCaptureActivity(QrScanActivity::class.java).setDesiredBarcodeFormats("QR_CODE").setPrompt(qrPayload).setBeepEnabled(false).setOrientationLocked(false))
        }
    }
}
