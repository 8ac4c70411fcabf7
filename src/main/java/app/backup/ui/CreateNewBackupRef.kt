/*
 * Wraps viewModel.new as a () -> Unit callback, calling it once per invocation.
 */
package app.backup.ui

import app.backup2.BackupViewModel

internal class CreateNewBackupRef(private val viewModel: BackupViewModel) : () -> Unit {
    override fun invoke() = viewModel.new()
}
