package app.backup.ui

import app.backup2.BackupViewModel

/**
 * Callback that sets the view model's pending file to null when invoked.
 */
internal class ClearFilterAction(private val viewModel: BackupViewModel) : () -> Unit {
    private fun clearFilter() {
        viewModel.setPendingFile(null)
    }

    override fun invoke() {
        clearFilter()
    }
}
