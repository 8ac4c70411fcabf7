/*
 * Click action that sends the close to the view model's goBack; close() just calls invoke().
 */
package app.backup.ui

import app.backup2.BackupViewModel

internal class CloseBackupAction(
    private val viewModel: BackupViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.goBack()
    }

    fun close() = invoke()
}
