/*
 * Callback that removes any pending file action confirmation by setting the dialog state to null.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class ClearDialogAction(private val dialogState: MutableState<FileActionConfirmation?>) : () -> Unit {
    fun clearDialog() {
        dialogState.value = null
    }

    override fun invoke() { clearDialog() }
}
