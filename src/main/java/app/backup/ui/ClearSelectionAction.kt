package app.backup.ui

import app.backup2.BackupViewModel

/**
 * Callback that clears the view model's pending file by setting it to null.
 */
internal class ClearSelectionAction(private val viewModel: BackupViewModel) : () -> Unit {
    private fun clearSelection() {
        viewModel.setPendingFile(null)
    }

    override fun invoke() {
        clearSelection()
    }
}
