/*
 * Click handler: when the view model's current backup has kind "pc" it runs onPcSelected,
 * otherwise it starts from that kind.
 */
package app.backup.ui

import app.backup2.BackupViewModel

class PcCheckAction(
    private val viewModel: BackupViewModel,
    private val onPcSelected: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.backup.kind == "pc") onPcSelected()
        else viewModel.startFromSource(viewModel.backup.kind)
    }
}
