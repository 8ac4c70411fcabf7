/*
 * Builds GrantedPhoneFiles over a grant of the folder Granted inside a temporary shared storage.
 * One instance is built with write false for listing and one with write true for receiving. A
 * listing is a JSON array of entries with path and size. A temporary file imported under a nested
 * path lands inside the grant, with the missing folders created.
 */
package app.syrolix

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class GrantedPhoneFilesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val storage = Files.createTempDirectory("storage").toFile().canonicalFile
    private val root = File(storage, "Granted").apply { mkdirs() }

    @Before
    fun sharedStorage() = ShadowEnvironment.setExternalStorageDirectory(storage.toPath())

    /**
     * Only readOnly and write vary; the other grant fields stay fixed, with root.path given twice.
     */
    private fun files(readOnly: Boolean, write: Boolean) =
        GrantedPhoneFiles(context, SyroLixGrant("g1", "pc-a", "Studio", root.path, "Granted", true, root.path, readOnly, false), write)

    @Test
    fun pcBrowsesTheGrantedFolderAndAFileIsReceivedIntoIt() {
        File(root, "b.txt").writeText("bb")
        File(root, "album").mkdirs()
        val listing = files(readOnly = false, write = false).listEntries("", 500, 0, true)
        assertEquals(listOf("album", "b.txt"), (0 until listing.length()).map { listing.getJSONObject(it).getString("path") })
        // b.txt holds the two characters "bb", hence size 2.
        assertEquals(2L, listing.getJSONObject(1).getLong("size"))

        val writable = files(readOnly = false, write = true)
        val temp = writable.createTempFile().apply { writeText("photo") }
        // album/2024 does not exist yet; the import creates it and reports the folder as
        // Granted/album/2024, the grant label followed by the relative folder.
        val result = writable.importFile("album/2024/c.jpg", temp, {}, false)
        assertEquals("c.jpg", result.name)
        assertEquals("Granted/album/2024", result.path)
        assertEquals("photo", File(root, "album/2024/c.jpg").readText())
        // "photo" is five bytes, the size checked here.
        assertTrue(writable.hasFileOfSize("album/2024/c.jpg", 5L))
    }

    @Test
    fun aPathLeavingTheFolderAndWritingIntoAReadOnlyGrantAreRefused() {
        // "../x" climbs out of the granted folder and is refused.
        assertThrows(IllegalArgumentException::class.java) { files(readOnly = false, write = false).listEntries("../x", 500, 0, true) }
        // A read-only grant cannot be opened for writing; the constructor itself throws.
        assertThrows(IllegalStateException::class.java) { files(readOnly = true, write = true) }
    }
}
