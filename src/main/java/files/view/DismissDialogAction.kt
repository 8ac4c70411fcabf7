/*
 * Callback that sets the held Boolean dialog flag to false each time it is invoked.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(private val flagState: MutableState<Boolean>) : () -> Unit {
    fun dismissDialog() {
        flagState.value = false
    }

    override fun invoke() { dismissDialog() }
}
