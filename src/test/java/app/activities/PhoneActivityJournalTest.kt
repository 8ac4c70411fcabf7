/*
 * Checks that PhoneActivityJournal keeps its entries on disk: a fresh instance on the same file
 * name reads back what another one wrote. A file with an entry missing its status loads as empty,
 * and the next record replaces it. On reload, a backup entry stays running while the backup
 * monitor's encrypted store reports a running backup, and another entry left running becomes
 * interrupted.
 */
package app.activities

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.device.SecureDeviceStore
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class PhoneActivityJournalTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun recordedActivityIsWrittenAndReadBack() {
        val journal = PhoneActivityJournal(context, "journal-test.json")
        // The fifth argument, 2048L, comes back as totalBytes. updateProgress then sets
        // bytesTransferred to the same value.
        val id = journal.recordActivity("upload", "Invio al PC", "Foto · /sdcard/DCIM/a.jpg", "PC · D:\\Foto", 2048L)
        journal.updateProgress(id, 2048L)
        journal.updateStatus(id, "complete", "ok")

        // A second instance reads from the file, so this proves the entry was written and not only
        // held in memory. single() fails if more than one entry was stored.
        val entry = PhoneActivityJournal(context, "journal-test.json").activities.single()
        assertEquals(id, entry.id)
        assertEquals("upload", entry.kind)
        assertEquals("PC · D:\\Foto", entry.destinationAddress)
        assertEquals("complete", entry.status)
        assertEquals(2048L, entry.bytesTransferred)
        assertEquals(2048L, entry.totalBytes)
        assertEquals("ok", entry.errorText)
        // finishedAt is only checked for being set after the status became "complete", not for its
        // value.
        assertNotNull(entry.finishedAt)
    }

    @Test
    fun unreadableFileLoadsNothing() {
        // An entry without its status makes the whole file unreadable: nothing is loaded, and the
        // journal records again from scratch.
        File(context.filesDir, "broken.json").writeText(
            """{"activities":[{"id":"1","kind":"upload","name":"a","source":"s","destination":"d","started":1}]}""",
        )
        val broken = PhoneActivityJournal(context, "broken.json")
        assertEquals(emptyList<Any>(), broken.activities)
        // The reloaded file holds only this new id, so the broken entry was dropped rather than
        // kept alongside it.
        val id = broken.recordActivity("download", "Ricezione dal PC", "PC · b.txt", "Download")
        assertEquals(listOf(id), PhoneActivityJournal(context, "broken.json").activities.map { it.id })
    }

    @Test
    fun runningBackupStaysRunningAndOtherTransfersAreInterrupted() {
        // The backup the PC reports as running keeps its entry running when the journal is loaded
        // again; a transfer that was running in the app can't go on, so it is interrupted.
        AndroidKeyStoreStandIn.install()
        // The monitor's state goes into the encrypted "pc_backup_monitor" store as
        // {"status":"running","id":"42"}. install() must come first for the encrypted save to
        // work.
        SecureDeviceStore(context, "pc_backup_monitor").saveEncrypted(JSONObject().put("status", "running").put("id", "42"))
        val journal = PhoneActivityJournal(context, "running.json")
        // The sixth argument sets the entry id to "backup-42", the key the reload is looked up by
        // below. The fifth, total bytes, is left null.
        journal.recordActivity("backup", "Backup PC", "PC · Foto", "PC · Backup", null, "backup-42")
        val download = journal.recordActivity("download", "Ricezione dal PC", "PC · c.txt", "Download")

        // getValue throws if either entry is missing after the reload.
        val reloaded = PhoneActivityJournal(context, "running.json").activities.associateBy { it.id }
        assertEquals("running", reloaded.getValue("backup-42").status)
        assertEquals("interrupted", reloaded.getValue(download).status)
    }
}
