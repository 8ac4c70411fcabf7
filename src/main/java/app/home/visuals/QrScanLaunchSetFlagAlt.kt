/*
 * Click handler that launches the QR scanner only when isPcReady returns true, passing true to
 * setScanFlag first.
 */
package app.home.visuals

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import com.example.snychmyfiles.connection.QrScanActivity
import ke.v_2
import ke.w_2

internal class QrScanLaunchSetFlagAlt(
    private val connectionViewModel: ConnectionViewModel,
    private val launcher: ManagedActivityResultLauncher<w_2, v_2>,
    private val qrPayload: String,
    private val flag: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // If the PC is not ready the click has no effect: the flag is left as it is and nothing is
        // launched.
        if (connectionViewModel.isPcReady()) {
            setScanFlag(flag, true)
            launcher.launch(w_2().k(QrScanActivity::class.java).m("QR_CODE").o(qrPayload).i(false).n(false))
        }
    }
}
