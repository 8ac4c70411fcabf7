/*
 * Tests FilesUiState.visibleEntries and isShowingEmptyState on a fixed list of four entries.
 * Search is case-insensitive, folders come first, and files are ordered either newest first or by
 * name.
 */
package app.fileview

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilesUiStateTest {
    /**
     * Every test file has size 1 and, unless given, an image/jpeg type; the directory mime type
     * marks a folder.
     */
    private fun file(name: String, modified: Long, mime: String = "image/jpeg") =
        PhoneFile(Uri.parse("file:///sdcard/$name"), name, 1L, modified, mime)

    /**
     * Only the entries, the search text and the date-sort flag vary; the other constructor
     * arguments stay fixed.
     */
    private fun state(entries: List<PhoneFile>, search: String, dateSort: Boolean) =
        FilesUiState("/sdcard", emptyList(), "sdcard", entries, "/sdcard", false, "", true, search, dateSort)

    @Test
    fun searchKeepsMatchingNamesWithFoldersFirstThenNewestOrNameOrder() {
        val entries = listOf(
            file("b-pic.jpg", 300), file("Pictures", 100, "vnd.android.document/directory"),
            file("a-pic.jpg", 200), file("photo.jpg", 999),
        )
        // "PIC" matches b-pic, a-pic and Pictures but not photo.jpg. The folder leads although it
        // is oldest (100), and with date sort b-pic (300) precedes a-pic (200).
        assertEquals(listOf("Pictures", "b-pic.jpg", "a-pic.jpg"), state(entries, "PIC", true).visibleEntries().map { it.displayName })
        assertEquals(listOf("Pictures", "a-pic.jpg", "b-pic.jpg"), state(entries, "pic", false).visibleEntries().map { it.displayName })
        // No name contains "none", so the empty filtered list must show the empty state.
        assertTrue(state(entries, "none", false).isShowingEmptyState)
    }
}
