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
import ke.v_2
import ke.w_2

internal class QrScanLaunchClearFlag(
    private val connectionViewModel: ConnectionViewModel,
    private val launcher: ManagedActivityResultLauncher<w_2, v_2>,
    private val qrPayload: String,
    private val flag: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // When the PC is not ready the click does nothing: no flag change and no launch.
        if (connectionViewModel.isPcReady()) {
            setScanFlag(flag, false)
            launcher.launch(w_2().k(QrScanActivity::class.java).m("QR_CODE").o(qrPayload).i(false).n(false))
        }
    }
}
