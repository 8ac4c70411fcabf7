/*
 * Callback that closes by clearing a Boolean flag and then navigating the connection view model to
 * an empty destination.
 */
package files.view

import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel

internal class DismissAndCloseAction(
    private val connectionViewModel: ConnectionViewModel,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    fun dismissAndClose() {
        // Cleared before navigation, so the flag is already false when navigateTo runs.
        flagState.value = false
        connectionViewModel.navigateTo("")
    }

    override fun invoke() { dismissAndClose() }
}
