/*
 * Click handler that opens the menu by setting menuExpanded to true.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState

class ShowMenuAction(
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { LazyColumnContent.writeFlag(menuExpanded, true) }
}
