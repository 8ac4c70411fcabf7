/*
 * Click handler that hands its fixed BackupPlan to the view model's applyBackup each time it is
 * invoked.
 */
package app.backup.ui

import app.backup.BackupPlan
import app.backup2.BackupViewModel

class StartBackupAction(
    private val viewModel: BackupViewModel,
    private val plan: BackupPlan,
) : () -> Unit {
    override fun invoke() { viewModel.applyBackup(plan) }
}
