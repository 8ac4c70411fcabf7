/*
 * Copies a plan with updatedAt replaced by the timestamp given at construction.
 */
package app.backup2

import app.backup.BackupPlan

private class SetTimestampUpdate(private val timestamp: Long) : (BackupPlan) -> BackupPlan {
    override fun invoke(it: BackupPlan): BackupPlan = it.copy(lastNotified = timestamp)
}
