/*
 * Checks the reminder path for a saved phone-photo plan. Files are laid out in shared storage, the
 * plan is stored with notify on, and BackupReminderWorker is run directly through runWorker. The
 * posted notification is then followed two ways: its tap goes through BackupNavigation into a
 * fresh BackupViewModel, and its Più tardi action changes the stored plan. Before each test,
 * all-files access is granted and then the PC is paired; after each test, the connection's manager
 * is closed.
 */
package com.example.snychmyfiles.backup

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import app.backup.BackupNavigation
import app.backup.BackupPlan
import app.backup.BackupRepository
import app.backup2.BackupViewModel
import app.backup2.copy
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.grantSharedStorage
import com.example.snychmyfiles.backup.model.BackupReminderWorker
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackupReminderWorkerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so each use reads the shadow of the current NotificationManager.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private lateinit var connection: ConnectionViewModel

    @Before
    fun pair() {
        // Shared storage with all-files access, where the phone folders of the plans lie.
        grantSharedStorage()
        connection = pc.pairRemembered(app)
    }

    @After
    fun close() = connection.manager.close()

    private fun check() = runWorker(app, Data.EMPTY, ::BackupReminderWorker)

    @Test
    fun remindsOfNewPhotosOpensThePlanAndLaterPostponesIt() {
        val camera = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        File(camera, "1.jpg").writeText("one")
        File(camera, "2.mp4").writeText("two")
        File(camera, "notes.txt").writeText("not a photo")
        File(pc.folder, "Phone").mkdirs()
        val plan = BackupPlan().copy(
            name = "DCIM", kind = "photos", sources = listOf(Uri.fromFile(camera).toString()), fingerprint = pc.fingerprint,
            pcName = "Studio", destination = "Phone", saved = true, notify = true,
        )
        BackupRepository(app, "saved-backups.json").savePlan(plan)

        check()
        // The reminder's id is the hash of the plan id, and !! fails the test when none was
        // posted.
        val reminder = notifications.getNotification(plan.id.hashCode())!!
        // The count is two because the .jpg and the .mp4 count and notes.txt does not.
        assertEquals("Hai 2 foto e video da salvare", shadowOf(reminder).contentTitle)

        // A tap opens the plan on the backup screen.
        BackupNavigation.INSTANCE.consumeIntent(shadowOf(reminder.contentIntent).savedIntent)
        val model = BackupViewModel(app)
        // This runs after consumeIntent, so there is a pending plan to open: the backup it loads
        // carries the plan's id and the page is review.
        model.openPending()
        assertEquals(plan.id, model.backup.id)
        assertEquals("review", model.page)

        // "Later" goes to BackupLaterReceiver, which removes the reminder and postpones the next one.
        reminder.actions.single { it.title == "Più tardi" }.actionIntent.send()
        // send() only queues the broadcast on the main looper, and idling the looper delivers it
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(notifications.getNotification(plan.id.hashCode()))
        // The plan is read through a new repository over the same file, so the later time has been
        // stored, not just held in memory.
        assertTrue(BackupRepository(app, "saved-backups.json").findById(plan.id)!!.lastNotified > 0)
        // A second check right after postponing posts nothing.
        check()
        assertNull(notifications.getNotification(plan.id.hashCode()))
    }
}
