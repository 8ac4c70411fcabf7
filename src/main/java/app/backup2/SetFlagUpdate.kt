/*
 * Copies a plan with keepAwake set to the constructor's flag.
 */
package app.backup2

import app.backup.BackupPlan

internal class SetFlagUpdate(private val flag: Boolean) : (BackupPlan) -> BackupPlan {
    override fun invoke(it: BackupPlan): BackupPlan = it.copy(confirm = flag)
}
