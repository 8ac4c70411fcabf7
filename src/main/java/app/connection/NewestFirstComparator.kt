/*
 * Orders files by last-modified time, newest first, so a file stamped 200 sorts before one stamped
 * 100.
 */
package app.connection

import java.io.File

internal class NewestFirstComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int =
        b.lastModified().compareTo(a.lastModified())
}
