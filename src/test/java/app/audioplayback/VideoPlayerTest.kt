/*
 * Opens a file from the PC in the app's video player, through MainActivity and its own
 * ConnectionViewModel. It checks that the forward and back buttons move the position by 10000 ms
 * each. The class-rule PC is built with approve = true, and no approval command is sent before
 * waiting for an online session. Since the bytes are not a video, the test first waits for the
 * player's error text and then uses the controls shown with it.
 */
package app.audioplayback

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.findPlayerView
import app.testing.StandInPc.Companion.waitUntil
import app.testing.before
import app.testing.prepareMainActivity
import com.example.snychmyfiles.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

// The video player as the app opens it for a video on the PC.
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    @get:Rule(order = 0)
    val setUp = before { prepareMainActivity() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun seekButtonsMoveTheVideoTenSecondsEachWay() {
        // The activity's own ViewModelProvider returns the same ConnectionViewModel instance the
        // screen uses.
        val model = ViewModelProvider(compose.activity)[ConnectionViewModel::class.java]
        model.pairFromQr(pc.link())
        waitUntil { model.isPcOnline && model.sessionToken != null }
        // 50000 bytes of the repeating 0..250 pattern, so the file has content but no valid video
        // format.
        File(pc.folder, "clip.mp4").writeBytes(ByteArray(50_000) { (it % 251).toByte() })
        // Lists from the root path "" and fails unless exactly one entry is named clip.mp4.
        val clip = model.sessionClient!!.listAllFiles(model.sessionToken!!, "").single { it.name == "clip.mp4" }
        // openVideo runs on the UI thread, where the player dialog is created.
        compose.runOnUiThread { model.openVideo(clip) }
        // These bytes are no video: the player ends on its error, with its controls shown.
        waitUntil {
            // waitForIdle inside the poll lets composition catch up before each check of the error
            // texts.
            compose.waitForIdle()
            compose.onAllNodes(hasText("Formato video", substring = true) or hasText("Impossibile riprodurre", substring = true))
                .fetchSemanticsNodes().isNotEmpty()
        }
        // The player view lives in the latest dialog's window, not in the activity's compose tree.
        val player = findPlayerView(ShadowDialog.getLatestDialog().window!!.decorView)!!.player!!
        val start = player.currentPosition

        compose.onNodeWithContentDescription("Avanti di 10 secondi").performClick()
        // Forward adds exactly 10000 ms to the position read before the click, and back returns to
        // it.
        assertEquals(start + 10_000, player.currentPosition)
        compose.onNodeWithContentDescription("Indietro di 10 secondi").performClick()
        assertEquals(start, player.currentPosition)
    }
}
