/*
 * Copies a plan with new notify and speed-limit settings, stamping updatedAt with the current
 * time.
 */
package app.backup2

import app.backup.BackupPlan

internal class SetStatusUpdate(
    private val notify: Boolean,
    private val speed: Int,
    private val unit: String
) : (BackupPlan) -> BackupPlan {
    /**
     * Speed is clamped to 1..999, so 0 becomes 1 and 1500 becomes 999.
     */
    override fun invoke(it: BackupPlan): BackupPlan = it.copy(notify = notify, checkInterval = speed.coerceIn(1, 999), checkUnit = unit, lastChecked = System.currentTimeMillis())
}
