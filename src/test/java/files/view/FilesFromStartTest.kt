/*
 * Each test pairs by scanning the PC's link, which this PC approves by itself. It then goes from
 * the home to the PC side of the files screen and acts there as a user would, checking results
 * both on screen and in pc.folder. The model is fetched from the activity's ViewModelProvider on
 * each use, so it is always the activity's own ConnectionViewModel. prepareMainActivity and
 * grantSharedStorage run in the outer rule, before the activity starts.
 */
package files.view

import android.app.Application
import android.os.Environment
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.scanQr
import app.testing.clickText
import app.testing.waitForText
import app.testing.before
import app.testing.grantSharedStorage
import app.testing.prepareMainActivity
import com.example.snychmyfiles.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The files screen from the app's start: paired through the scanned link, opened from the home.
@RunWith(RobolectricTestRunner::class)
class FilesFromStartTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule(order = 0)
    val setUp = before { prepareMainActivity(); grantSharedStorage() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val model get() = ViewModelProvider(compose.activity)[ConnectionViewModel::class.java]

    private fun waitFor(text: String) = compose.waitForText(text)

    private fun click(text: String) = compose.clickText(text)

    // Paired, back home, and into the files screen's PC side.
    private fun openPcFiles() {
        click("Collega il PC per iniziare")
        compose.scanQr(pc.link())
        // The test needs both online status and a session token before it leaves this screen;
        // waitForIdle inside the check lets Compose settle on each poll.
        StandInPc.waitUntil { compose.waitForIdle(); model.isPcOnline && model.sessionToken != null }
        click("Torna alla Home")
        click("PC")
        // The phone tab's label showing up means the files screen is open.
        waitFor("Telefono")
    }

    @Test
    fun aFolderMadeThroughNewFolderAppears() {
        openPcFiles()
        click("+")
        waitFor("Nuova cartella")
        // The first node that accepts text input is taken to be the dialog's name field.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Viaggi")
        click("OK")
        waitFor("Viaggi")
        assert(File(pc.folder, "Viaggi").isDirectory)
        // The same name again is refused in plain words, not with the PC's bare HTTP status.
        click("+")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Viaggi")
        click("OK")
        waitFor("Esiste già un elemento chiamato \"Viaggi\" in questa cartella")
    }

    @Test
    fun allThenSendToPcSendsEveryFileOfTheFolder() {
        val phone = Environment.getExternalStorageDirectory().apply { mkdirs() }
        // The three files go straight into the root of shared storage, and the phone side lists
        // them once Telefono is chosen.
        listOf("a.txt", "b.txt", "c.txt").forEach { File(phone, it).writeText("file $it") }
        File(pc.folder, "inbox").mkdirs()
        openPcFiles()
        click("Telefono")
        waitFor("c.txt")
        click("Seleziona")
        click("Tutti")
        click("Invia al PC (3)")
        click("inbox")
        // connectionId reads inbox once the picker has entered that folder. Waiting for the
        // listing to stop refreshing keeps the next click on loaded content.
        StandInPc.waitUntil { compose.waitForIdle(); model.connectionId == "inbox" && !model.fileTasks.listing.isRefreshing }
        click("Invia qui (3)")
        click("Sì, continua")
        // The send is done when no transfer is active and inbox holds exactly the three files.
        StandInPc.waitUntil { compose.waitForIdle(); !model.fileTasks.isTransferActive && File(pc.folder, "inbox").list()!!.size == 3 }
        assertEquals("file b.txt", File(pc.folder, "inbox/b.txt").readText())
        // A second send offers the PC's folders from the root again, not the last folder.
        click("Seleziona")
        click("a.txt")
        click("Invia al PC (1)")
        // A connectionId of empty is the picker's root.
        StandInPc.waitUntil { compose.waitForIdle(); !model.fileTasks.listing.isRefreshing && model.connectionId == "" }
        waitFor("inbox")
    }

    @Test
    fun aVanishedPcFolderOffersRetryWhichListsItOnceItIsBack() {
        val trips = File(pc.folder, "trips").apply { mkdirs() }
        File(trips, "rome.txt").writeText("rome")
        openPcFiles()
        click("trips")
        waitFor("rome.txt")
        trips.renameTo(File(pc.folder, "away"))
        // Refreshing while the folder is renamed makes the listing fail and show Riprova; the
        // folder gets its name back before the retry.
        compose.onAllNodesWithContentDescription("Aggiorna").onFirst().performClick()
        waitFor("Riprova")
        File(pc.folder, "away").renameTo(trips)
        click("Riprova")
        waitFor("rome.txt")
    }

    @Test
    fun photoGridAsksToPrepareTheGallery() {
        val photos = File(pc.folder, "photos").apply { mkdirs() }
        File(photos, "a.jpg").writeBytes(ByteArray(10))
        openPcFiles()
        click("photos")
        waitFor("a.jpg")
        click("Vista")
        click("Griglia Foto 4×4")
        // Switching to the 4×4 photo grid first offers to prepare the gallery.
        waitFor("Prepara la galleria")
    }
}
