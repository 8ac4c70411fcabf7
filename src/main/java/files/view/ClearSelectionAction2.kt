/*
 * Callback that sets the selection to null and then empties the text state.
 */
package files.view

import androidx.compose.runtime.MutableState

private class ClearSelectionAction2(
    private val selection: MutableState<Triple<String, String, String>?>,
    private val text: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selection.value = null
        text.value = ""
    }
}
