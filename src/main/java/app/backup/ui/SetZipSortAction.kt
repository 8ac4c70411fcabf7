/*
 * Callback that sets the view model's wrap mode to "zip" when invoked.
 */
package app.backup.ui

import app.backup2.BackupViewModel

internal class SetZipSortAction(private val viewModel: BackupViewModel) : () -> Unit {
    private fun setZipSort() {
        viewModel.setWrapMode("zip")
    }

    override fun invoke() {
        setZipSort()
    }
}
