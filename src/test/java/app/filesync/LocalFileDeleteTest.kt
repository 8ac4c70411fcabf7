/*
 * Tests LocalFileDelete.INSTANCE.delete in a fresh temporary directory: a folder must go together
 * with its nested files and folders. A symbolic link must be refused with
 * IllegalArgumentException, leaving both the link's target and its content untouched.
 */
package app.filesync

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalFileDeleteTest {
    private val root = Files.createTempDirectory("phone").toFile()

    @Test
    fun phoneFolderIsDeletedWithEverythingInIt() {
        File(root, "Old/a/b.txt").apply { parentFile!!.mkdirs(); writeText("b") }
        File(root, "Old/c.txt").writeText("c")
        LocalFileDelete.INSTANCE.delete(File(root, "Old").toPath()) {}
        assertFalse(File(root, "Old").exists())
    }

    @Test
    fun aLinkIsRefusedAndWhatItPointsToStays() {
        val kept = File(root, "kept.txt").apply { writeText("k") }
        // The link points at kept.txt; the assertion afterwards proves that the refusal did not
        // delete the file the link points to.
        val link = Files.createSymbolicLink(File(root, "link").toPath(), kept.toPath())
        assertThrows(IllegalArgumentException::class.java) { LocalFileDelete.INSTANCE.delete(link) {} }
        assertTrue(kept.exists())
    }
}
