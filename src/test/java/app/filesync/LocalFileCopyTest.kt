/*
 * Tests LocalFileCopy.INSTANCE.copyInto inside a new temporary directory created for each test
 * instance. It checks the returned destination path, the renaming used when a name is taken,
 * recursive folder copies, the refusal to copy a folder into its own subfolder, and that the
 * target ends up holding only finished entries.
 */
package app.filesync

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalFileCopyTest {
    private val root = Files.createTempDirectory("phone").toFile()

    @Test
    fun phoneFileAndFolderArePastedUnderAFreeNameAndNothingHalfDoneStays() {
        val photo = File(root, "DCIM/a.jpg").apply { parentFile!!.mkdirs(); writeText("jpeg") }
        File(root, "DCIM/sub/b.txt").apply { parentFile!!.mkdirs(); writeText("b") }
        val target = File(root, "Backup").apply { mkdirs() }

        assertEquals(File(target, "a.jpg").toPath(), LocalFileCopy.INSTANCE.copyInto(photo.toPath(), target.toPath()) {})
        // The second copy of a.jpg finds the name taken and gets " - copia (1)" placed before the
        // extension.
        val second = LocalFileCopy.INSTANCE.copyInto(photo.toPath(), target.toPath()) {}
        assertEquals("a - copia (1).jpg", second.fileName.toString())
        // A folder is copied with its whole tree, so the nested sub/b.txt must appear under the
        // returned path.
        val folder = LocalFileCopy.INSTANCE.copyInto(File(root, "DCIM").toPath(), target.toPath()) {}
        assertEquals("b", folder.resolve("sub/b.txt").toFile().readText())
        // Exactly these three names must be present, so no temporary or half-written entry is left
        // in the target.
        assertEquals(setOf("a.jpg", "a - copia (1).jpg", "DCIM"), target.list()!!.toSet())
    }

    @Test
    fun aFolderIsNotCopiedIntoItself() {
        val folder = File(root, "DCIM/inner").apply { mkdirs() }
        // DCIM/inner lies inside DCIM, so the copy must be refused with IllegalArgumentException
        // before anything is written into inner.
        assertThrows(IllegalArgumentException::class.java) {
            LocalFileCopy.INSTANCE.copyInto(File(root, "DCIM").toPath(), folder.toPath()) {}
        }
        assertEquals(emptyList<String>(), folder.list()!!.toList())
    }
}
