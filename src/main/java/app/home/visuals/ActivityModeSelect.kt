/*
 * Click handler that passes TransferType.Activity to the mode-selection callback and does nothing
 * else.
 */
package app.home.visuals

import app.transfer.TransferType

internal class ActivityModeSelect(
    private val onModeSelected: (TransferType) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onModeSelected(TransferType.Activity)
    }
}
