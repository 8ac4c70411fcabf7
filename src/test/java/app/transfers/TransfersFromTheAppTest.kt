/*
 * Runs MainActivity against the StandInPc class rule and drives offers, folder grants and sends.
 * The tests act through ConnectionViewModel and the pc rule's commands, then check the receive
 * folder, the pc rule's run directory and the screen. The before() rule (order 0) prepares the
 * keystore, WorkManager, the remote texts and shared storage before the compose rule (order 1)
 * launches the activity. Each test pairs first, since the offers and the listing go over that
 * session.
 */
package app.transfers

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.clickText
import app.testing.before
import app.testing.grantSharedStorage
import app.testing.prepareMainActivity
import com.example.snychmyfiles.MainActivity
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs

// Offers, folder grants and transfers with the PC, from the app's start.
@RunWith(RobolectricTestRunner::class)
class TransfersFromTheAppTest {
    companion object {
        /**
         * A class rule: one pc serves every test in the class.
         */
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule(order = 0)
    val setUp = before { prepareMainActivity(); grantSharedStorage() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use asks ViewModelProvider for the activity's current ConnectionViewModel.
     */
    private val model get() = ViewModelProvider(compose.activity)[ConnectionViewModel::class.java]

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * StandInPc.waitUntil polls the block, letting compose settle before each check.
     */
    private fun waitUntil(condition: () -> Boolean) = StandInPc.waitUntil { compose.waitForIdle(); condition() }

    private fun click(text: String) = compose.clickText(text)

    /**
     * Pairs through the view model with the pc's link, with no scanner involved, then waits until
     * the PC is online and a session token exists.
     */
    private fun pair() {
        model.pairFromQr(pc.link())
        waitUntil { model.isPcOnline && model.sessionToken != null }
    }

    /**
     * The folder holding the file named by CONSOLE_LOG in pc.info. getValue throws if that key is
     * absent.
     */
    private val runDir get() = File(pc.info.getValue("CONSOLE_LOG")).parentFile!!

    @Test
    fun aPlainOfferOfTwoFilesLandsInTheReceiveFolder() {
        val receive = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SynchMyFiles").apply { mkdirs() }
        // Robolectric keeps the public folders apart from the storage root that FileProvider's
        // external-path reads; on a phone Download lies under that root.
        ShadowEnvironment.setExternalStorageDirectory(receive.parentFile!!.parentFile!!.toPath())
        // Gives StatFs on the receive folder 1_000_000 total, free and available blocks.
        ShadowStatFs.registerStats(receive, 1_000_000, 1_000_000, 1_000_000)
        File(pc.folder, "one.txt").writeText("first file")
        File(pc.folder, "two.txt").writeText("second file")
        pair()
        pc.command("offer - one.txt two.txt")
        click("Ricevi")
        // Waiting for the second file and for no transfer to be running means both files are
        // written before they are read.
        waitUntil { File(receive, "two.txt").exists() && !model.isTransferring() }
        assertEquals("first file", File(receive, "one.txt").readText())
        assertEquals("second file", File(receive, "two.txt").readText())
    }

    @Test
    fun aGrantedFolderIsListedOnTheDevicesSectionAndRemovedAfterYes() {
        // The nanoTime suffix keeps this folder's name apart from any folder made earlier in the
        // same run.
        val folder = File(Environment.getExternalStorageDirectory(), "Shared-" + System.nanoTime()).apply { mkdirs() }
        pair()
        pc.command("access write")
        waitUntil { model.folderAccessRequest != null }
        model.allowSyroLix(model.folderAccessRequest!!, folder.path, folder.path)
        waitUntil { model.items.any { it.destination == folder.path } }
        // single() fails unless the grant is the only item.
        val id = model.items.single().id
        click("Connesso al PC")
        click("Rimuovi")
        click("Sì")
        waitUntil { model.items.isEmpty() }
        assertFalse(shows(folder.path))

        // The PC asks for the folder's listing: the phone answers with an error.
        pc.command("list $id")
        var page: File? = null
        // Waits for a non-empty listing file, so a file still being written isn't parsed.
        // listFiles()!! throws if runDir isn't a directory.
        waitUntil { page = runDir.listFiles { f -> f.name.startsWith("phone-listing-") }!!.firstOrNull(); page != null && page!!.length() > 0 }
        assertTrue(JSONObject(page!!.readText()).getBoolean("error"))
    }

    @Test
    fun aTransferInProgressShowsItsCardOnTheHome() {
        val file = File(Environment.getExternalStorageDirectory(), "note.txt").apply { writeText("hello from the phone") }
        File(pc.folder, "inbox").mkdirs()
        File(pc.folder, "inbox/note.txt").writeText("hello from the phone")
        pair()
        // The PC already holds the file: the transfer waits for the user's answer.
        model.sendFiles(app, listOf(Uri.fromFile(file)), "inbox")
        // The card's cancel button ends the waiting transfer. The test then waits until
        // isTransferActive is false and the card is gone.
        click("Annulla trasferimento")
        waitUntil { !model.isTransferActive }
        assertFalse(shows("Annulla trasferimento"))
    }
}
