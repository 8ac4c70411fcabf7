/*
 * Returns the view model's stored backup plans, keeping only those whose saved flag is set.
 */
package app.backup2

import app.backup.BackupPlan
import kotlinx.coroutines.CoroutineScope

private class SelectedBackupsCollector(private val viewModel: BackupViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): List<BackupPlan> = viewModel.backupStore.loadAll().filter { it.saved }
}
