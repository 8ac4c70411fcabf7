/*
 * Drives the files screen under Robolectric against a StandInPc created with approve = true, which
 * one class rule shares for the whole class. Each test seeds files on the PC side or in the app's
 * filesDir and builds a ConnectionViewModel. It pairs through pc.link() and waits until the PC is
 * online and a session token exists. Only then does it compose FilesScreen, opened on a phone
 * folder. The setUp rule runs before the compose rule launches ComponentActivity. After each test,
 * close() shuts the model's manager.
 */
package files.view

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.StandInPc.Companion.waitUntil
import app.testing.before
import app.testing.declareComponentActivity
import app.testing.installKeystore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The files screen as the user sees it: an empty phone folder, then the PC's folder.
@RunWith(RobolectricTestRunner::class)
class FilesScreenTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Order 0 makes this the outer rule, so its block runs before the compose rule at order 1
     * launches the activity.
     */
    @get:Rule(order = 0)
    val setUp = before { declareComponentActivity(); installKeystore() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Assigned inside each test before pairing, so close() finds it set once a test has got that
     * far.
     */
    private lateinit var model: ConnectionViewModel

    @After
    fun close() = model.manager.close()

    @Test
    fun emptyPhoneFolderShowsItsNoticeAndThePcTabListsThePcFolder() {
        // Written before pairing so that the PC tab has a known entry to list.
        File(pc.folder, "report.pdf").writeText("pdf")
        // mkdirs leaves the folder existing but empty, which is what brings up the screen's
        // empty-folder notice.
        val empty = File(app.filesDir, "received").apply { mkdirs() }
        model = ConnectionViewModel(app)
        model.pairFromQr(pc.link())
        // Pairing completes in the background; composing earlier would show a screen with no
        // online PC or token.
        waitUntil { model.isPcOnline && model.sessionToken != null }
        compose.setContent {
            FilesScreen(model, allowMove = true, onBack = {}, initialDestination = empty.path)
        }
        // Polls for up to 10 000 ms; the count helper gives 0 while the text is absent instead of
        // failing.
        compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("Nessun elemento nella cartella.") > 0 }

        compose.onNodeWithText("PC").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("report.pdf") > 0 }
    }

    @Test
    fun selectedPhoneFileIsSentIntoTheChosenPcFolder() {
        File(pc.folder, "inbox").mkdirs()
        val phone = File(app.filesDir, "phone").apply { mkdirs() }
        File(phone, "trip.txt").writeText("from the phone")
        model = ConnectionViewModel(app)
        model.pairFromQr(pc.link())
        waitUntil { model.isPcOnline && model.sessionToken != null }
        compose.setContent {
            FilesScreen(model, allowMove = true, onBack = {}, initialDestination = phone.path)
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("trip.txt") > 0 }
        // Selection mode comes first, so the tap on the file selects it, and the "(1)" in the send
        // button confirms one item.
        compose.onNodeWithText("Seleziona").performClick()
        compose.onNodeWithText("trip.txt").performClick()
        compose.onNodeWithText("Invia al PC (1)").performClick()
        // The PC's folders are offered as the destination.
        compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("inbox") > 0 }
        compose.onNodeWithText("inbox").performClick()
        // Waits for the navigation into "inbox" and its listing refresh to end, so the send goes
        // into that folder.
        waitUntil { model.connectionId == "inbox" && !model.fileTasks.listing.isRefreshing }
        compose.onNodeWithText("Invia qui (1)").performClick()
        // Accepts the confirmation before the transfer starts.
        compose.onNodeWithText("Sì, continua").performClick()
        // Waiting for the transfer to be inactive as well as for the file to exist keeps the
        // content check from reading a half-written file.
        waitUntil { File(pc.folder, "inbox/trip.txt").exists() && !model.fileTasks.isTransferActive }
        assertEquals("from the phone", File(pc.folder, "inbox/trip.txt").readText())
    }

    /**
     * Counts matching nodes without asserting, so waitUntil conditions can be false without
     * throwing.
     */
    private fun androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, *>.onAllNodesWithTextCount(text: String) =
        onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
}
