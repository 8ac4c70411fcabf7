/*
 * Click handler that closes the menu by setting menuExpanded to false.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState

class HideMenuAction(
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { LazyColumnContent.writeFlag(menuExpanded, false) }
}
