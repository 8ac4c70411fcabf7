/*
 * Orders directories before files by comparing isDirectory with the arguments reversed.
 */
package app.backup2

import app.fileview.PhoneFile

private class DescendingKeyComparator : Comparator<PhoneFile> {
    override fun compare(a: PhoneFile, b: PhoneFile): Int = compareValues(b.isDirectory, a.isDirectory)
}
