/*
 * Tests the folders the PC asks the phone for. Before each test, shared storage is granted, a
 * fresh folder gets a.txt and sub/b.txt, and a model from a private ViewModelStore pairs with the
 * class-rule PC. grant answers the PC's folder request and waits until both the phone's item list
 * and the PC's console log show the grant. listing asks the PC to list a granted folder and reads
 * the new listing file in the PC's run directory. After each test, the manager is closed and the
 * store cleared. The tests cover read-only listing and upload, whole-folder upload, offers into
 * the folder, and the free-space check.
 */
package app.connection

import android.app.Application
import android.os.Environment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.testing.StandInPc
import app.testing.StandInPc.Companion.waitUntil
import app.testing.grantSharedStorage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs
import standin.keystore.AndroidKeyStoreStandIn
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GrantsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A private store, so that clear() in close() ends this view model's work the way leaving the
     * screen does.
     */
    private val store = ViewModelStore()
    private lateinit var model: ConnectionViewModel
    private lateinit var folder: File

    @Before
    fun connect() {
        AndroidKeyStoreStandIn.install()
        grantSharedStorage()
        // The nanoTime suffix gives each test its own folder under shared storage, so files from
        // one test never show up in another.
        folder = File(Environment.getExternalStorageDirectory(), "Shared-" + System.nanoTime()).apply { mkdirs() }
        File(folder, "a.txt").writeText("first file")
        File(folder, "sub").mkdir()
        File(folder, "sub/b.txt").writeText("second file")
        model = ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app))[ConnectionViewModel::class.java]
        model.pairFromQr(pc.link())
        waitUntil { model.pairingCode.isNotBlank() }
        pc.command("approve")
        // Waits for sessionClient, which the grant and offer commands need, rather than for the
        // online flag.
        waitUntil { model.sessionClient != null }
    }

    @After
    fun close() {
        model.manager.close()
        // Ends the view model's coroutines, as leaving the screen does.
        store.clear()
    }

    /**
     * Reads the whole console log again on every call, so polling sees new lines.
     */
    private fun consoleHas(text: String) = File(pc.info.getValue("CONSOLE_LOG")).readText().contains(text)

    // The PC asks for a folder; the answer grants this one.
    private fun grant(command: String, saveHere: Boolean): String {
        pc.command(command)
        waitUntil { model.folderAccessRequest != null }
        // The third argument is the same folder when saveHere is true and null otherwise.
        model.allowSyroLix(model.folderAccessRequest!!, folder.path, if (saveHere) folder.path else null)
        waitUntil { model.items.any { it.destination == folder.path } }
        val id = model.items.single { it.destination == folder.path }.id
        // Both texts are looked for anywhere in the log, not on one line.
        waitUntil { consoleHas("GRANTED access") && consoleHas(id) }
        return id
    }

    private fun listing(id: String, forWrite: Boolean): JSONObject {
        val runDir = File(pc.info.getValue("CONSOLE_LOG")).parentFile!!
        // A snapshot of existing listing files, so that the file this command produces is the one
        // not in it.
        val before = runDir.listFiles { f -> f.name.startsWith("phone-listing-") }!!.toSet()
        pc.command("list $id" + if (forWrite) " write" else "")
        var page: File? = null
        waitUntil { page = runDir.listFiles { f -> f.name.startsWith("phone-listing-") }!!.firstOrNull { it !in before }; page != null }
        // The file can appear before its content is written, so the wait also requires a non-zero
        // length.
        waitUntil { page!!.length() > 0 }
        return JSONObject(page!!.readText())
    }

    @Test
    fun readOnlyFolderIsListedAndUploadedButRefusesWrites() {
        val id = grant("access readonly", saveHere = false)
        assertTrue(model.items.single { it.id == id }.readOnly)

        val page = listing(id, forWrite = false)
        assertFalse(page.getBoolean("error"))
        val entries = page.getJSONArray("entries")
        // Only top-level paths are listed: b.txt inside sub is not. The order is compared exactly
        // as the PC wrote it.
        assertEquals(listOf("sub", "a.txt"), (0 until entries.length()).map { entries.getJSONObject(it).getString("path") })

        // Asking for a listing meant for writing on a read-only grant returns error true.
        assertTrue(listing(id, forWrite = true).getBoolean("error"))

        // Uploading "a.txt" and "sub" copies 2 files into from-phone on the PC and keeps sub/b.txt
        // under its folder.
        pc.command("upload $id a.txt sub")
        waitUntil { consoleHas("complete: 2 files in from-phone") }
        assertEquals("first file", File(pc.folder, "from-phone/a.txt").readText())
        assertEquals("second file", File(pc.folder, "from-phone/sub/b.txt").readText())
    }

    @Test
    fun theWholeFolderIsUploadedFromItsTopLevelEntries() {
        val id = grant("access write", saveHere = false)
        // "." uploads the whole folder through its top-level entries into "whole" on the PC.
        pc.command("upload $id to=whole .")
        waitUntil { consoleHas("complete: 2 files in whole") }
        assertEquals("first file", File(pc.folder, "whole/a.txt").readText())
        assertEquals("second file", File(pc.folder, "whole/sub/b.txt").readText())
    }

    @Test
    fun offersLandInTheFolderOrLeaveItAndAnotherCopyAsksBeforeOverwriting() {
        val id = grant("access write", saveHere = true)
        // Large block counts for the folder, so the space check accepts the offered file.
        ShadowStatFs.registerStats(folder, 1_000_000, 1_000_000, 1_000_000)
        File(pc.folder, "offered.txt").writeText("from the pc")
        pc.command("offer $id offered.txt")
        waitUntil { model.incomingPhoneOffer != null }
        model.acceptPhoneOffer(model.incomingPhoneOffer!!.id, "")
        // Waits until the file exists and no transfer is running, so the read below sees the
        // complete bytes.
        waitUntil { File(folder, "offered.txt").exists() && !model.isTransferring() }
        assertEquals("from the pc", File(folder, "offered.txt").readText())

        File(pc.folder, "declined.txt").writeText("not wanted")
        pc.command("offer $id declined.txt")
        waitUntil { model.incomingPhoneOffer != null }
        // A declined offer must be logged by the PC as declined and must leave no file in the
        // folder.
        model.declinePhoneOffer(model.incomingPhoneOffer!!.id)
        waitUntil { consoleHas("DECLINED by") }
        assertFalse(File(folder, "declined.txt").exists())

        // offered.txt now exists in the folder with other bytes. Accepting it again must stop at
        // phoneCopyDiff with 1 file, not verified, until overwriteFlow is completed with true.
        File(pc.folder, "offered.txt").writeText("other bytes")
        pc.command("offer $id offered.txt")
        waitUntil { model.incomingPhoneOffer != null }
        model.acceptPhoneOffer(model.incomingPhoneOffer!!.id, "")
        waitUntil { model.phoneCopyDiff != null }
        assertEquals(1, model.phoneCopyDiff!!.count)
        assertFalse(model.phoneCopyDiff!!.verified)
        model.phoneCopyDiff!!.overwriteFlow.complete(true)
        waitUntil { File(folder, "offered.txt").readText() == "other bytes" && !model.isTransferring() }
    }

    @Test
    fun freeSpaceCheckRefusesAFileLargerThanTheSpace() {
        // 100 total, 10 free and 10 available blocks, far too little for the 1_000_000 bytes
        // requested below.
        ShadowStatFs.registerStats(folder, 100, 10, 10)
        var failure: Throwable? = null
        // UNDISPATCHED runs prepareCache on this thread up to its first suspension, so the space
        // request is already pending when the wait starts.
        val job = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
            failure = runCatching { model.prepareCache(app, folder.path, 1_000_000L, 0L) }.exceptionOrNull()
        }
        waitUntil { model.storageSpaceRequest != null }
        val check = model.storageSpaceRequest!!
        assertFalse(check.canContinue)
        // The decision is true, but canContinue is false, and prepareCache still fails with
        // IllegalStateException.
        check.decision.complete(true)
        waitUntil { job.isCompleted }
        assertTrue(failure is IllegalStateException)
    }
}
