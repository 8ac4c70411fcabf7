/*
 * Copies a plan as cancelled, stamping canceledAt with the current clock time and matching status.
 */
package app.backup2

import app.backup.BackupPlan

internal object CancelBackupUpdate : (BackupPlan) -> BackupPlan {
    override fun invoke(it: BackupPlan): BackupPlan = it.copy(lastRun = System.currentTimeMillis(), lastStatus = "cancelled", lastMessage = "Backup annullato")
}
