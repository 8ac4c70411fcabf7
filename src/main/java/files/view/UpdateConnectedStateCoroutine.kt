/*
 * Keeps a Boolean state in step with the connection service's status.
 */
package files.view

import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope

internal class UpdateConnectedStateCoroutine(
    private val autoSync: Boolean,
    private val connectionViewModel: ConnectionViewModel,
    private val connectedState: MutableState<Boolean>
) {
    suspend fun CoroutineScope.updateConnectedState() {
        // Sets the state true only if autoSync is on, the device is not connected and the service
        // is running.
        if (autoSync && !connectionViewModel.isDeviceConnected() && connectionViewModel.isServiceRunning()) connectedState.value = true
        // Runs after the first check, so a stopped service always ends with false; otherwise the
        // state is left unchanged.
        if (!connectionViewModel.isServiceRunning()) connectedState.value = false
    }
}
