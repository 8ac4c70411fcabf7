/*
 * Click handler that passes its captured plan to the view model's applyBackup on each invoke.
 */
package app.backup.ui

import app.backup.BackupPlan
import app.backup2.BackupViewModel

class StartBackupClickAction(
    private val viewModel: BackupViewModel,
    private val plan: BackupPlan,
) : () -> Unit {
    override fun invoke() { viewModel.applyBackup(plan) }
}
