/*
 * Tests how PC files open on the phone. A photo opens in ProgressivePhotoDialog with a preview
 * first and the original after. A stalled video stream falls back to a download at the same
 * position. Unknown types go to another app or a toast, and audio stays in the app's player.
 * Prepared grid thumbnails are served from disk. Each test pairs a fresh model with the class-rule
 * PC beforehand and closes its manager after. The PC's console log is read to check which requests
 * reached it and in what order. Native graphics mode is on, so real bitmaps are decoded.
 */
package app.connection

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import app.audioplayback.AudioPlaybackState
import app.audioplayback.ProgressivePhotoDialog
import app.audioplayback.VideoPlaybackDialog
import app.testing.StandInPc
import app.testing.findPlayerView
import app.testing.StandInPc.Companion.waitUntil
import app.testing.before
import app.testing.declareComponentActivity
import app.testing.installKeystore
import java.awt.image.BufferedImage
import java.io.File
import java.net.ServerSocket
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaPreviewTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule(order = 0)
    val setUp = before { declareComponentActivity() }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private lateinit var model: ConnectionViewModel

    @Before
    fun pairWithThePc() {
        installKeystore()
        // Loads the native graphics runtime on the test thread; the app's workers decode off it.
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)
        model = ConnectionViewModel(app)
        model.pairFromQr(pc.link())
        waitUntil { model.pairingCode.isNotBlank() }
        pc.command("approve")
        waitUntil { model.isPcOnline && model.sessionToken != null }
    }

    @After
    fun close() = model.manager.close()

    /**
     * A getter, so each use reads the log file again and sees lines written since the last read.
     */
    private val consoleLog: List<String> get() = File(pc.info.getValue("CONSOLE_LOG")).readLines()

    private fun servedPhoto(name: String): PcFile {
        val file = File(pc.folder, name)
        // A 1600 by 1200 JPEG with its top-left 800 by 600 filled, written into the PC's folder
        // and then looked up through the listing.
        ImageIO.write(BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB).apply { createGraphics().fillRect(0, 0, 800, 600) }, "jpg", file)
        return listed(name)
    }

    // The entry as the PC lists it, the way the files screen gets it.
    private fun listed(name: String): PcFile = model.sessionClient!!.listAllFiles(model.sessionToken!!, "").single { it.name == name }

    private fun servedFile(name: String, bytes: ByteArray): PcFile {
        File(pc.folder, name).writeBytes(bytes)
        return listed(name)
    }

    @Test
    fun photoShowsItsPreviewThenFetchesTheOriginal() {
        // Sent before the photo session, so everything after it runs with the PC in verbose mode.
        // The focus and download lines are looked for in its log below.
        pc.command("verbose on")
        val photo = servedPhoto("holiday.jpg")
        val next = servedPhoto("sunset.jpg")
        // Room in the cache directory for the photo's preview and original.
        ShadowStatFs.registerStats(app.cacheDir, 100_000, 100_000, 100_000)
        // The second argument is the list a swipe moves through; next follows photo in it.
        model.openPhoto(photo, listOf(photo, next))
        val session = model.transferState!!
        compose.setContent { ProgressivePhotoDialog(session, onClose = model::closePhoto) }
        // The viewer's frames run on the test's clock.
        waitUntil { compose.mainClock.advanceTimeBy(100); session.originalFile != null || session.originalFailed }

        // The original fetched for the viewer must be byte for byte the PC's file.
        assertArrayEquals(File(pc.folder, "holiday.jpg").readBytes(), session.originalFile!!.readBytes())
        assertTrue(session.previewData!!.length() > 0)
        val log = consoleLog
        val focus = log.indexOfFirst { "media focus on holiday.jpg (session ${session.id})" in it }
        val preview = log.indexOfFirst { "/files/preview -> 200" in it }
        val original = log.indexOfFirst { "download for photo session ${session.id}" in it }
        // Enforces focus, then preview, then original download. A missing focus line gives -1,
        // which is outside 0 until preview and fails, and the failure message is the whole log.
        assertTrue(log.joinToString("\n"), focus in 0 until preview && preview < original)

        // A swipe opens the folder's next photo, and the files of the one left are deleted.
        val folder = session.tempFile!!
        // showNextPhoto(1) moves one photo forward in the list given to openPhoto.
        model.showNextPhoto(1)
        assertEquals("sunset.jpg", model.transferState!!.entry.name)
        // The previous session's temporary folder is deleted once another photo opens.
        waitUntil { !folder.exists() }
        model.closePhoto()
    }

    @Test
    fun stalledVideoStreamFallsBackToTheDownloadAndGoesOnAtTheSamePosition() {
        val bytes = ByteArray(300_000) { (it % 251).toByte() }
        model.openVideo(servedFile("clip.mp4", bytes))
        // Port 0 picks a free port. The socket accepts connections but never answers, and use
        // closes it when the block ends.
        ServerSocket(0).use { silent ->
            // A stream that connects and never answers: the player stays buffering.
            val request = model.videoPlayback!!.copy(uri = android.net.Uri.parse("https://127.0.0.1:${silent.localPort}/files/video"), bufferingTimeout = 1000)
            compose.setContent { VideoPlaybackDialog(request, onClose = model::closeVideoPlayback) }
            // Looked up again on every call, from whatever dialog is latest at that moment.
            val player = { findPlayerView(ShadowDialog.getLatestDialog().window!!.decorView)!!.player!! }
            waitUntil { player().currentMediaItem != null }
            val streamPosition = player().currentPosition
            // The player switches to a local file once the buffering timeout of 1000 ms passes
            // with no data.
            waitUntil { player().currentMediaItem?.localConfiguration?.uri?.scheme == "file" }

            val local = File(player().currentMediaItem!!.localConfiguration!!.uri.path!!)
            assertArrayEquals(bytes, local.readBytes())
            // The local file holds the PC's exact bytes, and playback resumes at the position the
            // stream had reached.
            assertEquals(streamPosition, player().currentPosition)
            assertTrue(consoleLog.any { "/files/download -> 200" in it })
        }
    }

    @Test
    fun otherFilesGoToAnAppAudioPlaysInTheApp() {
        // No app for the type: a toast says so.
        model.openFile(app, servedFile("notes.unknownext", "plain notes".toByteArray()))
        // No activity handles the unknown extension yet, so the only outcome is the toast.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Nessuna applicazione compatibile disponibile", ShadowToast.getTextOfLatestToast())

        // With a viewer for any type, the file goes to it through the app's FileProvider.
        val viewer = ComponentName("org.example.viewer", "org.example.viewer.View")
        // A viewer accepting ACTION_VIEW for any type, so the next file has somewhere to go.
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("*/*")
        })
        model.openFile(app, servedFile("report.unknownext", "quarterly numbers".toByteArray()))
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in started as soon as
        // it shows up.
        waitUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val intent = started!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/octet-stream", intent.type)
        assertEquals("com.example.snychmyfiles.files", intent.data!!.authority)
        // The content URI from the app's FileProvider reads back the file's text through the
        // content resolver.
        assertEquals("quarterly numbers", app.contentResolver.openInputStream(intent.data!!)!!.bufferedReader().readText())

        // Audio stays in the app.
        model.openFile(app, servedFile("song.mp3", ByteArray(2048)))
        // Audio sets AudioPlaybackState's request, and the check below confirms no activity was
        // started for it.
        waitUntil { AudioPlaybackState.INSTANCE.request != null }
        assertEquals("song.mp3", AudioPlaybackState.INSTANCE.request!!.name)
        assertFalse(shadowOf(app).nextStartedActivity != null)
    }

    @Test
    fun preparedGridThumbnailsAreServedFromDisk() = runBlocking {
        val photos = listOf(servedPhoto("beach.jpg"), servedPhoto("dunes.jpg"))
        val progress = mutableListOf<Triple<Int, Int, Int>>()
        // readme.txt is passed too, but the final progress counts 2 done of 2 with 0 failed, so it
        // is not counted as a photo.
        model.prepareGridThumbnails(photos + servedFile("readme.txt", ByteArray(10))) { done, total, failed -> progress += Triple(done, total, failed) }
        assertEquals(Triple(2, 2, 0), progress.last())
        assertTrue(model.fileRepository.isPrepared(pc.fingerprint, ""))

        // One request a photo reached the PC (its log is written behind the replies); the later
        // load makes none.
        val thumbnailRequests = { consoleLog.count { "/files/thumbnail -> 200" in it } }
        // The PC writes its log after replying, so the count is awaited rather than read at once.
        waitUntil { thumbnailRequests() == 2 }
        // Clearing the memory cache makes loadThumbnail fall back to what was prepared on disk.
        model.fileRepository.clearMemory()
        assertNotNull(model.loadThumbnail(photos[0]))
        // Gives any late request time to be logged before checking that the count is still 2.
        Thread.sleep(1000)
        assertEquals(2, thumbnailRequests())
    }
}
