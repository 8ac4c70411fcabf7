package app.activities

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneActivityJournalTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun recordedActivityIsWrittenAndReadBack() {
        val journal = PhoneActivityJournal(context, "journal-test.json")
        val id = journal.recordActivity("upload", "Invio al PC", "Foto · /sdcard/DCIM/a.jpg", "PC · D:\\Foto", 2048L)
        journal.updateProgress(id, 2048L)
        journal.updateStatus(id, "complete", "ok")

        val entry = PhoneActivityJournal(context, "journal-test.json").activities.single()
        assertEquals(id, entry.id)
        assertEquals("upload", entry.kind)
        assertEquals("PC · D:\\Foto", entry.destinationAddress)
        assertEquals("complete", entry.status)
        assertEquals(2048L, entry.bytesTransferred)
        assertEquals(2048L, entry.totalBytes)
        assertEquals("ok", entry.errorText)
        assertNotNull(entry.finishedAt)
    }

    @Test
    fun unreadableFileLoadsNothingAndInterruptedTransfersAreMarked() {
        // An entry without its status makes the whole file unreadable: nothing is loaded.
        File(context.filesDir, "broken.json").writeText(
            """{"activities":[{"id":"1","kind":"upload","name":"a","source":"s","destination":"d","started":1}]}""",
        )
        val broken = PhoneActivityJournal(context, "broken.json")
        assertEquals(emptyList<Any>(), broken.activities)

        // A transfer still running when the journal is loaded again can't go on: it is interrupted.
        val id = broken.recordActivity("download", "Ricezione dal PC", "PC · b.txt", "Download")
        assertEquals("running", broken.activities.single().status)
        broken.updateStatus(id, "failed", "x")
        val running = broken.recordActivity("download", "Ricezione dal PC", "PC · c.txt", "Download")
        val reloaded = PhoneActivityJournal(context, "broken.json").activities.associateBy { it.id }
        assertEquals("failed", reloaded.getValue(id).status)
        assertEquals("interrupted", reloaded.getValue(running).status)
    }
}
