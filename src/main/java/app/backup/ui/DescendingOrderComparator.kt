/*
 * Sorts plans by lastRun descending; swapped compareValues arguments put null values last.
 */
package app.backup.ui

import app.backup.BackupPlan

internal class DescendingOrderComparator : Comparator<BackupPlan> {
    override fun compare(first: BackupPlan, second: BackupPlan): Int {
        return compareValues(second.lastRun, first.lastRun)
    }
}
