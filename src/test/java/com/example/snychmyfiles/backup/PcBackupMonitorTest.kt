/*
 * Drives a backup that the PC carries out while the phone follows it. BackupViewModel starts it
 * over the paired connection, and BackupMonitor exposes its progress through stateFlow.
 * BackupMonitorService is the service the start asks for, and the test builds it by hand. One test
 * waits for the end and opens the resulting zip; the other cancels midway. Each test pairs in
 * @Before, and @After stops the monitor before closing the connection's manager.
 */
package com.example.snychmyfiles.backup

import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.backup.BackupMonitor
import app.backup2.BackupViewModel
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.StandInPc.Companion.waitUntil
import com.example.snychmyfiles.backup.model.BackupMonitorService
import java.io.File
import java.io.RandomAccessFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PcBackupMonitorTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private lateinit var connection: ConnectionViewModel

    @Before
    fun pair() {
        connection = pc.pairRemembered(app)
    }

    @After
    fun close() {
        BackupMonitor.INSTANCE.stop(app)
        connection.manager.close()
    }

    // Starts the backup from the phone and runs the monitor service that the start asked for.
    private fun startOnPc(source: String, destination: String) {
        BackupViewModel(app).startPcBackup(connection, listOf(source), destination)
        // Robolectric only records started services. peek waits for the request without taking it,
        // and the next line takes it.
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        assertEquals(BackupMonitorService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(BackupMonitor.stateFlow.value.isRunning)
        // The service is created and given its start command here, with flags 0 and start id 1,
        // since the recorded request alone runs nothing.
        Robolectric.buildService(BackupMonitorService::class.java).create().startCommand(0, 1)
    }

    @Test
    fun pcBackupCompletesAndTheMonitorShowsItsEnd() {
        File(pc.folder, "Documents").mkdirs()
        File(pc.folder, "Documents/report.txt").writeText("quarterly report")
        // Large enough (and quick to compress) that the backup is still running when the phone first asks.
        RandomAccessFile(File(pc.folder, "Documents/disk.img"), "rw").use { it.setLength(1L shl 30) }
        startOnPc("Documents", "Backups")
        waitUntil(60_000) { BackupMonitor.stateFlow.value.status == "complete" }
        assertEquals(100, BackupMonitor.stateFlow.value.percent)
        // single also fails the test when the folder holds no zip or more than one.
        val archive = File(pc.folder, "Backups").listFiles()!!.single { it.name.endsWith(".zip") }
        // Entries keep the source folder's name as a prefix, as in Documents/report.txt.
        java.util.zip.ZipFile(archive).use { assertTrue(it.getEntry("Documents/report.txt") != null) }
        waitUntil { notifications.getNotification(2002) != null }
        assertEquals("Backup PC completato", shadowOf(notifications.getNotification(2002)).contentTitle)
    }

    @Test
    fun cancelStopsThePcBackup() {
        File(pc.folder, "Large").mkdirs()
        // 16L shl 30 bytes is sixteen times the size of the file in the test above.
        RandomAccessFile(File(pc.folder, "Large/disk.img"), "rw").use { it.setLength(16L shl 30) }
        startOnPc("Large", "Cancelled")
        // The cancel is sent only once the monitor reports running and notification 2001 has been
        // posted.
        waitUntil { BackupMonitor.stateFlow.value.isRunning && notifications.getNotification(2001) != null }
        BackupMonitor.INSTANCE.cancel(app)
        waitUntil(60_000) { BackupMonitor.stateFlow.value.status == "cancelled" }
        // listFiles gives null when the folder was never made, and orEmpty lets that count as no
        // zip.
        assertTrue(File(pc.folder, "Cancelled").listFiles().orEmpty().none { it.name.endsWith(".zip") })
        waitUntil { notifications.getNotification(2002) != null }
        assertEquals("Backup PC terminato", shadowOf(notifications.getNotification(2002)).contentTitle)
    }
}
