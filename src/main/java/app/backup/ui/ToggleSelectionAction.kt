/*
 * Reloads the PC listing for the view model's current browsePath on every invocation.
 */
package app.backup.ui

import app.backup2.BackupViewModel

internal class ToggleSelectionAction(private val viewModel: BackupViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadPc(viewModel.browsePath)
    }
}
