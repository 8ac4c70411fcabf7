package app.files

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.files.viewmodel.FilesViewModel
import app.files.viewmodel.PhoneFolderRepository
import app.testing.StandInPc
import app.testing.StandInPc.Companion.waitUntil
import androidx.lifecycle.SavedStateHandle
import files.view.DeleteSelectedFilesLauncher
import java.io.File
import java.net.SocketException
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.keystore.AndroidKeyStoreStandIn

// The files screen's PC jobs through ConnectionViewModel, paired with the PC stand-in.
@RunWith(RobolectricTestRunner::class)
class PcFilesTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var model: ConnectionViewModel
    /**
     * Lazy, with mkdirs on first access, so the folder exists before a test writes into it or
     * receives into it.
     */
    private val phone by lazy { File(app.filesDir, "phone").apply { mkdirs() } }

    @Before
    fun pair() {
        AndroidKeyStoreStandIn.install()
        model = ConnectionViewModel(app)
        model.pairFromQr(pc.link())
        // Being online is not enough: later tests dereference sessionToken with !!, so the wait
        // also requires a token.
        waitUntil { model.isPcOnline && model.sessionToken != null }
    }

    @After
    fun close() = model.manager.close()

    /**
     * Both conditions matter: checking only isRefreshing could pass at once on the previous
     * folder's finished listing, before the new request has even started; requestedPath must also
     * match the folder asked for.
     */
    private fun open(path: String) {
        model.loadFolder(path)
        waitUntil { !model.fileTasks.listing.isRefreshing && model.fileTasks.listing.requestedPath == path }
    }

    /**
     * Transfers get a 60 s limit and count as finished once isTransferActive is false.
     */
    private fun awaitTransfer() = waitUntil(60_000) { !model.fileTasks.isTransferActive }

    @Test
    fun listsPcFolderPagesEntersAndGoesUp() {
        val many = File(pc.folder, "many").apply { mkdirs() }
        // The %03d pattern gives names f000.txt to f204.txt, so name order equals creation order
        // and the last entry is f204.txt.
        repeat(205) { File(many, "f%03d.txt".format(it)).writeText("x$it") }
        open("")
        assertTrue(model.getConnectionItems().any { it.name == "many" && it.isDirectory })
        open("many")
        // 205 entries come in two pages of the stand-in (200 each), merged in order.
        assertEquals(205, model.getConnectionItems().size)
        assertEquals("many/f204.txt", model.getConnectionItems().last().path)
        // The test expects -1 here once every page has been merged, meaning no further page is
        // left to fetch.
        assertEquals(-1, model.fileTasks.listing.nextOffset)
        // Goes up one level: with no '/' in the id, substringBeforeLast returns the default "", so
        // an id such as "many" leads back to the root listing.
        open(model.connectionId.substringBeforeLast('/', ""))
        assertTrue(model.getConnectionItems().any { it.path == "many" })
    }

    @Test
    fun sentPhoneFileAppearsOnPcAndIsSkippedWhenSentAgain() {
        val file = File(phone, "note.txt").apply { writeText("hello from the phone") }
        // The destination folder must exist on the PC before sending into "inbox".
        File(pc.folder, "inbox").mkdirs()
        model.sendFiles(app, listOf(Uri.fromFile(file)), "inbox")
        awaitTransfer()
        assertEquals("hello from the phone", File(pc.folder, "inbox/note.txt").readText())
        // The timestamp is kept to prove that the second, declined send does not rewrite the file.
        val sentAt = File(pc.folder, "inbox/note.txt").lastModified()

        model.sendFiles(app, listOf(Uri.fromFile(file)), "inbox")
        // Every file is already on the PC by fingerprint: the user is asked, and declines.
        waitUntil { model.fileTasks.question != null }
        model.fileTasks.answer(false)
        awaitTransfer()
        assertEquals("1 file già presenti sul PC", model.fileTasks.message)
        assertEquals(sentAt, File(pc.folder, "inbox/note.txt").lastModified())
    }

    @Test
    fun receivedPcFolderLandsInPhoneFolderWithTheRightBytes() {
        // The content comes from the index, so any chunk written at the wrong offset or left out
        // makes the arrays differ.
        val bytes = ByteArray(300_000) { (it * 31).toByte() }
        File(pc.folder, "album/sub").mkdirs()
        File(pc.folder, "album/sub/photo.bin").writeBytes(bytes)
        open("")
        // The "album" entry is taken from the root listing that open("") just loaded, so that call
        // must come first.
        model.requestReceivePcFolder(app, phone.path, model.getConnectionItems().filter { it.name == "album" })
        awaitTransfer()
        assertArrayEquals(bytes, File(phone, "album/sub/photo.bin").readBytes())
        // After completion no partial file with the .synch-part- prefix may remain next to the
        // received file.
        assertFalse(File(phone, "album/sub/.synch-part-photo.bin").exists())
        assertEquals("Ricezione completata", model.fileTasks.message)
    }

    @Test
    fun cutOffDownloadResumesWhereItStopped() {
        // A repeating pattern, so resumed bytes must land at their exact offsets for the final
        // comparison to pass.
        val bytes = ByteArray(1_000_000) { (it % 251).toByte() }
        File(pc.folder, "big.bin").writeBytes(bytes)
        val target = File(phone, "big.bin")
        var cut = false
        var firstAfterCut = -1L
        // Calls the session client directly rather than the model. The progress callback throws
        // SocketException once more than 400_000 bytes have arrived, which acts as a cut
        // connection, and then records the first count reported after the cut. Because download
        // returns normally and the file matches, the test expects the client to recover from the
        // throw and finish the file.
        model.sessionClient!!.download(model.sessionToken!!, "big.bin", target, progress = { received ->
            if (!cut && received > 400_000) {
                cut = true
                throw SocketException("connection cut")
            }
            if (cut && firstAfterCut < 0) firstAfterCut = received
        })
        assertArrayEquals(bytes, target.readBytes())
        // The second request asked for the rest only: its first count starts past the cut.
        assertTrue(firstAfterCut > 400_000)
    }

    @Test
    fun deletesOnThePcAndOnThePhone() {
        File(pc.folder, "old.txt").writeText("old")
        open("")
        val scope = MainScope()
        val filesViewModel = FilesViewModel(PhoneFolderRepository(app, phone.path), SavedStateHandle(), "Telefono")
        val deleting = mutableStateOf(false)
        val failed = mutableStateOf(false)
        // Each call builds a fresh launcher around the given path (paired with "" in a state) but
        // shares the deleting and failed states, so the test can watch them across both deletions.
        fun delete(path: String, onPc: Boolean) = DeleteSelectedFilesLauncher(
            "", scope, mutableStateOf(path to ""), deleting, onPc, model, filesViewModel,
            mutableStateOf(null), mutableStateOf(""), mutableStateOf(false), failed,
        ).invoke()

        // The PC deletion takes a path relative to the PC folder; the phone deletion below takes
        // an absolute path with onPc = false.
        delete("old.txt", onPc = true)
        // Waits for the file to be gone and for deleting to drop back to false, so the second
        // deletion starts only after the first has finished.
        waitUntil { !File(pc.folder, "old.txt").exists() && !deleting.value }
        val local = File(phone, "gone.txt").apply { writeText("x") }
        delete(local.path, onPc = false)
        waitUntil { !deleting.value && !local.exists() }
        // failed is shared by both launches, so false here means neither deletion reported a
        // failure.
        assertFalse(failed.value)
    }
}
