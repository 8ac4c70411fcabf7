/*
 * Callback that sets the held Boolean state to false each time it is invoked.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class DismissAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    fun dismiss() {
        flagState.value = false
    }

    override fun invoke() { dismiss() }
}
