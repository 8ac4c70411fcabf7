/*
 * Click handler that passes TransferType.Send to the mode-selection callback, nothing else.
 */
package app.home.visuals

import app.transfer.TransferType

internal class SendModeSelect(
    private val onModeSelected: (TransferType) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onModeSelected(TransferType.Send)
    }
}
