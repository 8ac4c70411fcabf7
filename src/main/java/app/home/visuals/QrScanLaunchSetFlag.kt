/*
 * Runs the same guarded scanner launch as the clearing variant, except that setScanFlag receives
 * true before the request is launched.
 */
package app.home.visuals

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import com.example.snychmyfiles.connection.QrScanActivity
import ke.v_2
import ke.w_2

internal class QrScanLaunchSetFlag(
    private val connectionViewModel: ConnectionViewModel,
    private val launcher: ManagedActivityResultLauncher<w_2, v_2>,
    private val qrPayload: String,
    private val flag: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        if (connectionViewModel.isPcReady()) {
            // The flag is written before launch, so it is already updated by the time the scanner
            // activity returns its result.
            setScanFlag(flag, true)
            launcher.launch(w_2().k(QrScanActivity::class.java).m("QR_CODE").o(qrPayload).i(false).n(false))
        }
    }
}
