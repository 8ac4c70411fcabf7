package app.backup.ui

import app.backup2.BackupViewModel

/**
 * Callback that asks the view model to open the destination browser.
 */
internal class RefreshAction(private val viewModel: BackupViewModel) : () -> Unit {
    private fun refresh() {
        viewModel.openDestinationBrowser()
    }

    override fun invoke() {
        refresh()
    }
}
