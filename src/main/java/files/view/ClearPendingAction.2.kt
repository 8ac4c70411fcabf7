/*
 * Callback that empties a nullable pair state by storing null, dropping any pending value.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class ClearPendingAction(

    private val pendingState: MutableState<Pair<String, String>?>

) : Function0<Unit> {

    fun clearPending() {

        storePair(pendingState, null)

    }

    override fun invoke() {

        clearPending()

    }

}
