/*
 * Key function for lists of backup plans that returns each plan's id.
 */
package app.backup.ui

import app.backup.BackupPlan

object ItemKeySelector : (BackupPlan) -> Any {
    override fun invoke(p1: BackupPlan): Any = p1.id
}
