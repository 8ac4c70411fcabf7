package app.backup.ui

import app.backup2.BackupViewModel

/**
 * Callback that resets the view model's pending file to null when invoked.
 */
internal class ClearQueryAction(private val viewModel: BackupViewModel) : () -> Unit {
    private fun clearQuery() {
        viewModel.setPendingFile(null)
    }

    override fun invoke() {
        clearQuery()
    }
}
