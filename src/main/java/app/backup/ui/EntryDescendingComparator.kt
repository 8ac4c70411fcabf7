package app.backup.ui

import app.connection.PcFile

/**
 * Orders PcFile entries by their fifth destructuring component, in descending order.
 */
internal class EntryDescendingComparator : Comparator<PcFile> {
    override fun compare(first: PcFile, second: PcFile): Int {
        return compareValues(second.component5(), first.component5())
    }
}
