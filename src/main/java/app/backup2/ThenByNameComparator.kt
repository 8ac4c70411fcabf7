/*
 * Wraps a comparator and breaks its ties by lowercase display name, so "b" sorts before "C".
 */
package app.backup2

import app.fileview.PhoneFile

private class ThenByNameComparator(private val comparator: Comparator<PhoneFile>) : Comparator<PhoneFile> {
    override fun compare(a: PhoneFile, b: PhoneFile): Int {
        val result = comparator.compare(a, b)
        if (result != 0) return result
        return compareValues(a.displayName.lowercase(), b.displayName.lowercase())
    }
}
