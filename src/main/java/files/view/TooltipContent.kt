/*
 * Draws a popup action button with fixed content. A click runs DismissAndCloseAction, which shares
 * this object's connection view model and flag.
 */
package files.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import app.connection.ConnectionViewModel
import app.theme.PopupActionButton
import app.ui.row

internal class TooltipContent(
    private val connectionViewModel: ConnectionViewModel,
    private val flagState: MutableState<Boolean>
) {
    @Composable
    fun drawTooltip() {
        PopupActionButton(DismissAndCloseAction(connectionViewModel, flagState), content = ComposableSingletons.okPopupActionLambda.row)
    }
}
