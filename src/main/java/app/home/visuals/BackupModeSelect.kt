/*
 * Click handler that passes TransferType.Backup to the mode-selection callback, nothing else.
 */
package app.home.visuals

import app.transfer.TransferType

internal class BackupModeSelect(
    private val onModeSelected: (TransferType) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onModeSelected(TransferType.Backup)
    }
}
