/*
 * Flips the shared descending flag on each call, and the caller owns that MutableState.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState

internal class SortToggleAction(private val descending: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        descending.value = !descending.value
    }
}
