/*
 * Drops the pending pair from shared state so nothing stays queued.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class ClearPendingAction(
    private val pendingState: MutableState<Pair<String, String>?>
) : () -> Unit {
    fun clearPending() {
        storePair(pendingState, null)
    }
    override fun invoke() {
        pendingState.value = null
    }
}
