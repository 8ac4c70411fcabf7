/*
 * Empties the shared query text when invoked, for use as a callback.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class ClearTextAction(
    private val queryState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        queryState.value = ""
    }
}
