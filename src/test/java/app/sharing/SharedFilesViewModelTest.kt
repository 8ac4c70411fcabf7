package app.sharing

import android.app.Application
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.testing.StandInPc.Companion.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.io.InputStream
import java.util.concurrent.Semaphore

// The app that shares: names its files content://other.app.files/<name> (their bytes are
// registered with the content resolver).
class SendingAppProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query gets one row whose display name is the URI's last path segment, whatever the
     * projection; the other operations change nothing.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class SharedFilesViewModelTest {
    @get:Rule
    val temporary = TemporaryFolder()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Wraps the URIs in a send-multiple intent whose stream extra is an ArrayList.
     */
    private fun sendMultiple(vararg uris: Uri) = Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris.toList()))

    @Test
    fun savesTwoSharedFilesOnThePhoneUnderUniqueNames() {
        // The registered provider answers name queries, while the resolver shadow serves the byte
        // streams.
        Robolectric.setupContentProvider(SendingAppProvider::class.java, "other.app.files")
        shadowOf(app.contentResolver).registerInputStream(Uri.parse("content://other.app.files/photo.jpg"), byteArrayOf(1, 2, 3).inputStream())
        shadowOf(app.contentResolver).registerInputStream(Uri.parse("content://other.app.files/notes.txt"), "hello".byteInputStream())
        val folder = temporary.newFolder("Download")
        // An existing notes.txt forces the second shared file onto a new name.
        File(folder, "notes.txt").writeText("already here")
        val state = SharedFilesViewModel(app, SavedStateHandle())

        state.receiveIntent(sendMultiple(Uri.parse("content://other.app.files/photo.jpg"), Uri.parse("content://other.app.files/notes.txt")))
        // Names resolve asynchronously, so saving starts only once both are known.
        waitUntil { state.names.size == 2 }
        // A save without a folder sets the save path to phone; the files are then saved into the
        // folder itself.
        state.save(null, message = {}, error = {})
        assertEquals("phone", state.savePath)
        state.save(folder, message = {}, error = {})
        waitUntil { !state.saving }

        // Since notes.txt exists, the copy becomes notes (1).txt while photo.jpg keeps its name;
        // the original stays untouched, and both saved paths reach the media scanner.
        assertEquals(listOf("photo.jpg", "notes (1).txt"), state.savedResult!!.items.map { it.name })
        assertArrayEquals(byteArrayOf(1, 2, 3), File(folder, "photo.jpg").readBytes())
        assertEquals("hello", File(folder, "notes (1).txt").readText())
        assertEquals("already here", File(folder, "notes.txt").readText())
        assertEquals(setOf("photo.jpg", "notes (1).txt").map { File(folder, it).path }.toSet(), ShadowMediaScannerConnection.getSavedPaths().toSet())
    }

    @Test
    fun cancellingASaveLeavesNoPartialFile() {
        val uri = Uri.parse("content://other.app.files/video.mp4")
        // Starts with no permits, so the stream's second read blocks until the release below.
        val more = Semaphore(0)
        // Gives one chunk, then waits until the test lets it give the next.
        val slow = object : InputStream() {
            var chunks = 0
            override fun read() = throw UnsupportedOperationException()
            override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
                // The first read returns at once and every later read waits for a permit; each
                // read claims 1000 bytes.
                if (chunks++ > 0) more.acquire()
                return 1000
            }
        }
        shadowOf(app.contentResolver).registerInputStream(uri, slow)
        val folder = temporary.newFolder("Download")
        val state = SharedFilesViewModel(app, SavedStateHandle())
        state.receiveIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri))
        waitUntil { state.names.size == 1 }

        state.save(folder, message = {}, error = {})
        // With no sending provider set up in this test, the target is named File; a length of 1000
        // means the first chunk is written and the second read is blocked.
        waitUntil { File(folder, "File").length() == 1000L }
        // Cancelling before releasing the blocked read means the copy resumes into an already
        // cancelled save, which then has to remove the partial file.
        state.cancelSave()
        more.release()
        waitUntil { !state.saving }

        assertEquals(emptyList<String>(), folder.list()!!.toList())
        assertEquals("Salvataggio annullato.", state.message)
    }

    @Test
    fun dropsTheAppsOwnFilesAndTakesOneBatchAtATime() {
        val state = SharedFilesViewModel(app, SavedStateHandle())
        // This authority is the app's own file provider, so this URI is dropped.
        val own = Uri.parse("content://com.example.snychmyfiles.files/cache/a.txt")
        val other = Uri.parse("content://other.app.files/b.txt")
        // The own file arrives as the stream extra and the other as clip data; only the other one
        // is kept.
        state.receiveIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, own).apply { clipData = ClipData.newRawUri("", other) })
        assertEquals(listOf(other), state.sharedFiles)

        // A second intent while the first batch is pending is refused with a message and leaves
        // the batch as it was.
        state.receiveIntent(sendMultiple(Uri.parse("content://other.app.files/c.txt")))
        assertEquals(listOf(other), state.sharedFiles)
        assertEquals("Completa o annulla la condivisione attuale prima di ricevere altri file.", state.message)
    }
}
