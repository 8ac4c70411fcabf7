/*
 * Returns the view model's stored backup plans, keeping only those whose saved flag is set.
 */
package app.backup2

import app.backup.BackupPlan
import kotlinx.coroutines.CoroutineScope

internal class SelectedBackupsCollector(private val viewModel: BackupViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): List<BackupPlan> = viewModel.backupStore.readPlans().filter { it.saved }
}
