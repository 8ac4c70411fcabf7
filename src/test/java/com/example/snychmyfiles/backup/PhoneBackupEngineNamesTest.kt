/*
 * Checks PhoneBackupEngine's name rules on fixed strings; item builds a BackupItem that differs
 * only in its path.
 */
package com.example.snychmyfiles.backup

import android.net.Uri
import app.backup.BackupItem
import app.backup.PhoneBackupEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneBackupEngineNamesTest {
    private fun item(path: String) = BackupItem(Uri.parse("file:///x"), path, 1, 0, false, false)

    @Test
    fun namesThePcAcceptsAreBuiltAndCheckedAgainstSeparatorsReservedNamesAndForbiddenCharacters() {
        // Slash and backslash become spaces, and so does the colon on the next line.
        assertEquals("Foto mare 2", PhoneBackupEngine.sanitizeName("Foto/mare\\2"))
        assertEquals("a b", PhoneBackupEngine.sanitizeName("a:b"))
        // A reserved device name gets a leading underscore, even with an extension.
        assertEquals("_CON.txt", PhoneBackupEngine.sanitizeName("CON.txt"))
        // The extension is lowercased, and a name with nothing usable left comes back empty.
        assertEquals("Backup.zip", PhoneBackupEngine.archiveName("Backup.ZIP"))
        assertEquals("", PhoneBackupEngine.archiveName(" / "))

        // console.txt passes because only whole reserved names are refused, not names that start
        // with one.
        PhoneBackupEngine.validateItems(listOf(item("Camera/IMG_1.jpg"), item("console.txt")))
        listOf("Camera/nul.jpg", "LPT1", "a/b?.jpg", "a\\b", "a/../b", "a/ b ").forEach { path ->
            assertThrows(IllegalArgumentException::class.java) { PhoneBackupEngine.validateItems(listOf(item(path))) }
        }
        // Two paths that differ only in case are refused together.
        assertThrows(IllegalArgumentException::class.java) { PhoneBackupEngine.validateItems(listOf(item("A.jpg"), item("a.JPG"))) }
    }
}
