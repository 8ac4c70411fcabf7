/*
 * Click handler used by the pairing card's scan button. It launches the QR scanner only when
 * isPcReady returns true, passing false to setScanFlag first.
 */
package app.home.visuals

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import com.example.snychmyfiles.connection.QrScanActivity
import ke.v_2
import ke.w_2

internal class QrScanLaunchClearFlagAlt(
    private val connectionViewModel: ConnectionViewModel,
    private val launcher: ManagedActivityResultLauncher<w_2, v_2>,
    private val qrPayload: String,
    private val flag: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // This guard adds to the button's enabled check, so a scan starts only when the session is
        // active and the PC is ready.
        if (connectionViewModel.isPcReady()) {
            setScanFlag(flag, false)
            launcher.launch(w_2().k(QrScanActivity::class.java).m("QR_CODE").o(qrPayload).i(false).n(false))
        }
    }
}
