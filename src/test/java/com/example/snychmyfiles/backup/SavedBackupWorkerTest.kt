/*
 * Runs saved backup plans from phone folders to the paired PC in two ways. runScheduled queues the
 * plan through BackupScheduling and WorkManager and then polls the stored plan. runSaved calls
 * SavedBackupWorker directly through runWorker. Both read the outcome back from the plan in
 * saved-backups.json, through lastStatus and lastMessage, which the run writes. The tests cover a
 * folder copied whole and then only its changes, a zip plan, and a plan whose PC is not
 * remembered.
 */
package com.example.snychmyfiles.backup

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.backup.BackupPlan
import app.backup.BackupRepository
import app.backup.BackupRuntime
import app.backup.BackupScheduling
import app.backup2.copy
import app.connection.ConnectionViewModel
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkManager
import app.testing.StandInPc
import app.testing.grantSharedStorage
import com.example.snychmyfiles.backup.model.SavedBackupWorker
import java.util.concurrent.Executors
import app.testing.StandInPc.Companion.waitUntil
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedBackupWorkerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var connection: ConnectionViewModel

    @Before
    fun pair() {
        // Shared storage with all-files access, where the phone folders of the plans lie.
        grantSharedStorage()
        connection = pc.pairRemembered(app)
    }

    @After
    fun close() = connection.manager.close()

    // Queues the plan as the app does and waits for the run to end.
    private fun runScheduled(plan: BackupPlan): String {
        BackupScheduling.INSTANCE.enqueueSavedBackup(app, plan.id, "")
        // The run counts as done when the plan has a run time and BackupRuntime no longer reports
        // running, waiting up to 60 seconds.
        waitUntil(60_000) { BackupRepository(app, "saved-backups.json").findById(plan.id)!!.lastRun > 0 && !BackupRuntime.INSTANCE.isRunningState() }
        val saved = BackupRepository(app, "saved-backups.json").findById(plan.id)!!
        // lastRun goes back to 0 so the next call's wait cannot pass on this run's time; the
        // status was already read into saved.
        BackupRepository(app, "saved-backups.json").updatePlan(plan.id) { it.copy(lastRun = 0) }
        return saved.lastStatus
    }

    private fun runSaved(plan: BackupPlan): String {
        // runWorker returns only when doWork does, so the plan is read after the run has ended.
        runWorker(app, Data.Builder().putString("id", plan.id).build(), ::SavedBackupWorker)
        return BackupRepository(app, "saved-backups.json").findById(plan.id)!!.lastStatus
    }

    @Test
    fun savedPhonePlanCopiesTheFolderAndThenOnlyWhatChanged() {
        val camera = File(Environment.getExternalStorageDirectory(), "Camera").apply { mkdirs() }
        File(camera, "a.jpg").writeText("first photo")
        File(camera, "b.jpg").writeText("second photo")
        File(pc.folder, "Phone").mkdirs()
        val plan = BackupPlan().copy(
            name = "Camera", kind = "photos", sources = listOf(Uri.fromFile(camera).toString()), fingerprint = pc.fingerprint,
            destination = "Phone", destinationLabel = "/Phone", transferMode = "speed", saved = true,
        )
        BackupRepository(app, "saved-backups.json").savePlan(plan)
        // The only test that goes through WorkManager: it stays initialised for the whole run.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())

        assertEquals("complete", runScheduled(plan))
        // Files land under the destination and then under the source folder's name, as in
        // Phone/Camera.
        assertEquals("first photo", File(pc.folder, "Phone/Camera/a.jpg").readText())
        assertEquals("second photo", File(pc.folder, "Phone/Camera/b.jpg").readText())

        File(camera, "b.jpg").writeText("second photo, edited")
        assertEquals("complete", runScheduled(plan))
        assertEquals("second photo, edited", File(pc.folder, "Phone/Camera/b.jpg").readText())
        // The worker keeps the count of the items it sent: only the changed photo.
        assertEquals(1, BackupRuntime.runState.value.countValue)

        assertEquals("complete", runScheduled(plan))
        // A run with nothing changed still ends complete, with this message.
        assertEquals("È già tutto salvato", BackupRepository(app, "saved-backups.json").findById(plan.id)!!.lastMessage)
    }

    @Test
    fun zipPlanLeavesOneVerifiedArchive() {
        val docs = File(Environment.getExternalStorageDirectory(), "Docs").apply { mkdirs() }
        // 10,000 repeated characters compress to well under the 2,000-byte limit checked below.
        File(docs, "note.txt").writeText("x".repeat(10_000))
        val plan = BackupPlan().copy(
            name = "Docs", kind = "files", sources = listOf(Uri.fromFile(docs).toString()), fingerprint = pc.fingerprint,
            destination = "Archive", destinationLabel = "/Archive", transferMode = "zip", zipName = "docs.zip", saved = true,
        )
        BackupRepository(app, "saved-backups.json").savePlan(plan)
        assertEquals("complete", runSaved(plan))
        // The test never created Archive on the PC; the file name comes from zipName.
        val archive = File(pc.folder, "Archive/docs.zip")
        // A size of at least one byte and at most 2,000 shows the content was stored compressed.
        assertTrue(archive.length() in 1..2_000)
        // The entry is named after the source folder, Docs/note.txt, and reads back as the full
        // 10,000 characters.
        java.util.zip.ZipFile(archive).use { zip ->
            assertEquals("x".repeat(10_000), zip.getInputStream(zip.getEntry("Docs/note.txt")).readBytes().decodeToString())
        }
    }

    @Test
    fun unknownPcFailsThePlan() {
        val docs = File(Environment.getExternalStorageDirectory(), "Other").apply { mkdirs() }
        File(docs, "c.jpg").writeText("c")
        val plan = BackupPlan().copy(name = "Other", sources = listOf(Uri.fromFile(docs).toString()), fingerprint = "0".repeat(64), destination = "X")
        BackupRepository(app, "saved-backups.json").savePlan(plan)
        // The failure is recorded in the plan rather than thrown, and runSaved reads lastStatus
        // back; the message sends the user to pair again.
        assertEquals("failed", runSaved(plan))
        assertEquals("Il PC non è più ricordato. Collegalo dalla scheda Connetti.", BackupRepository(app, "saved-backups.json").findById(plan.id)!!.lastMessage)
    }
}
