/*
 * Exercises the backup screen inside MainActivity, paired with the StandInPc class rule. It covers
 * a new plan saved and run into the pc's folder, a notification-started plan, the source browser's
 * search and preview, settings, removal and a PC-side backup. Plans are read and written through
 * the activity's BackupViewModel.backupStore, and the copied files are read from pc.folder. The
 * before() rule deletes saved-backups.json and prepares the activity's needs before the compose
 * rule starts it. Most tests begin with openBackups(), which pairs and opens the screen, and
 * BackupMonitor is stopped after each test.
 */
package backup

import android.app.Application
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import app.backup.BackupMonitor
import app.backup.BackupNavigation
import app.backup.BackupOpenRequest
import app.backup.BackupPlan
import app.backup2.BackupViewModel
import app.backup2.copy
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.clickText
import app.testing.before
import app.testing.grantSharedStorage
import app.testing.prepareMainActivity
import com.example.snychmyfiles.MainActivity
import java.io.File
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The backup screen from the app's start: the home's "Backup" tile, with the stand-in PC paired.
@RunWith(RobolectricTestRunner::class)
class BackupPlansTest {
    companion object {
        /**
         * One pc rule for the whole class, so its folder is shared by the tests.
         */
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    // The plans as the app's own view model keeps them.
    private val store get() = ViewModelProvider(compose.activity)[BackupViewModel::class.java].backupStore

    @get:Rule(order = 0)
    val setUp = before {
        prepareMainActivity()
        grantSharedStorage()
        // Each test starts with no plans, whichever test ran before it in this JVM.
        File(app.filesDir, "saved-backups.json").delete()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val model get() = ViewModelProvider(compose.activity)[ConnectionViewModel::class.java]

    /**
     * BackupMonitor.INSTANCE is a single object across tests; stopping it here keeps one test's
     * monitor from running into the next.
     */
    @After
    fun stop() = BackupMonitor.INSTANCE.stop(app)

    // On a timeout the failure names the texts on the screen.
    private fun waitFor(text: String, timeoutMs: Long = 30_000) = runCatching {
        StandInPc.waitUntil(timeoutMs) { compose.waitForIdle(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }.getOrElse { throw AssertionError("\"$text\" not shown: " + compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().map { it.config.getOrNull(SemanticsProperties.Text) }, it) }

    private fun click(text: String) {
        // Waiting here first gives the descriptive failure of waitFor before clickText waits
        // again.
        waitFor(text)
        compose.clickText(text)
    }

    // The app's connection paired with the stand-in PC, remembered, and the backup screen opened.
    private fun openBackups() {
        // The view model calls run on the UI thread. The device is set to be remembered before
        // pairing starts.
        compose.runOnUiThread { model.changeRememberDevice(true); model.pairFromQr(pc.link()) }
        // Waits for sessionClient, the connection the backup screen uses, rather than only a
        // token.
        StandInPc.waitUntil { compose.waitForIdle(); model.isPcOnline && model.sessionClient != null }
        click("Backup")
        // "Nuovo backup" showing means the backup screen is up.
        waitFor("Nuovo backup")
    }

    @Test
    fun aNamedPhonePlanIsSavedAndRunByItsWorkerIntoThePcFolder() {
        val docs = File(Environment.getExternalStorageDirectory(), "Docs").apply { mkdirs() }
        File(docs, "note.txt").writeText("a note")
        // A "Phone" folder on the PC that the destination picker can open.
        File(pc.folder, "Phone").mkdirs()
        openBackups()
        click("Nuovo backup")
        click("Cartelle o file del telefono")
        waitFor("Docs/")
        // Ticks the first selectable entry. The "(1)" in the next button's text confirms that
        // exactly one entry was picked.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        click("Conferma selezione (1)")
        click("Scegli la destinazione sul PC")
        click("Phone")
        click("Scegli questa cartella")
        click("Continua")
        // The first text field takes the plan's name.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Documenti")
        click("File singoli, subito utilizzabili")
        click("Salva")
        click("Conferma backup")
        click("Fine")
        waitFor("Documenti")
        // The source folder's own name is kept under the destination: Docs/note.txt lands in
        // Phone/Docs.
        assertEquals("a note", File(pc.folder, "Phone/Docs/note.txt").readText())
        val plan = store.readPlans().single { it.name == "Documenti" }
        assertEquals(true, plan.saved)
    }

    // A plan that its notification starts runs against its own files, not against the comparison
    // of a plan checked before it, which the worker would find changed.
    @Test
    fun aPlanStartedFromItsNotificationAfterAnotherPlansCheckIsSaved() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "Docs").mkdirs(); File(root, "Docs/note.txt").writeText("a note")
        File(root, "Music").mkdirs(); File(root, "Music/song.txt").writeText("la la")
        File(pc.folder, "Phone").mkdirs()
        openBackups()
        // Builds a saved folder plan whose source and only listed source are the folder's file
        // Uri, aimed at the pc's fingerprint and its "Phone" folder.
        fun plan(folder: String) = Uri.fromFile(File(root, folder)).toString().let {
            BackupPlan().copy(name = folder, kind = "folder", source = it, sources = listOf(it), fingerprint = pc.fingerprint, destination = "Phone", saved = true)
        }
        val checked = plan("Docs").also(store::savePlan)
        val started = plan("Music").also(store::savePlan)
        val backups = ViewModelProvider(compose.activity)[BackupViewModel::class.java]
        // Checks the first plan and waits until the view model holds its comparison, the state the
        // second plan must not run against.
        compose.runOnUiThread { backups.applyBackup(checked) }
        StandInPc.waitUntil { backups.lastCheckResult != null }
        // A pending request handed to openPending opens the plan as its notification would.
        BackupNavigation.INSTANCE.setPending(BackupOpenRequest(started.id, true, false))
        compose.runOnUiThread { backups.openPending() }
        // Waits up to 30 seconds for the worker to record any status. The assertion then reports
        // lastMessage if that status is not "complete".
        StandInPc.waitUntil(30_000) { store.findById(started.id)!!.lastStatus.isNotBlank() }
        assertEquals(store.findById(started.id)!!.lastMessage, "complete", store.findById(started.id)!!.lastStatus)
        assertEquals("la la", File(pc.folder, "Phone/Music/song.txt").readText())
    }

    // The phone's source browser shows only the entries of the folder whose names hold the search,
    // as rows and, after the bar's view toggle, as tiles.
    @Test
    fun theSourceBrowsersSearchKeepsTheMatchingEntriesInTheListAndTheGrid() {
        File(Environment.getExternalStorageDirectory(), "Music").mkdirs()
        File(Environment.getExternalStorageDirectory(), "Pictures").mkdirs()
        openBackups()
        click("Nuovo backup")
        click("Cartelle o file del telefono")
        waitFor("Music/")
        // Opens the bar's search field; the first editable field is then the search text.
        compose.onNodeWithContentDescription("Cerca cartelle").performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("pict")
        waitFor("Pictures/")
        // The folder that doesn't hold "pict" has to leave the list, not only the match appear.
        StandInPc.waitUntil { compose.waitForIdle(); compose.onAllNodesWithText("Music/").fetchSemanticsNodes().isEmpty() }
        // In tiles the names show without the trailing slash, so the checks use "Pictures" and
        // "Music".
        compose.onNodeWithContentDescription("Cambia visualizzazione").performClick()
        waitFor("Pictures")
        assertTrue(compose.onAllNodesWithText("Music").fetchSemanticsNodes().isEmpty())
    }

    // A photo tapped in the phone's source browser opens in the preview, which "Chiudi" closes.
    @Test
    fun aPhotoTappedInTheSourceBrowserIsPreviewedUntilClosed() {
        File(Environment.getExternalStorageDirectory(), "foto.jpg").writeText("jpg")
        openBackups()
        click("Nuovo backup")
        // The photos source lists the jpg file kept in the storage root.
        click("Foto e video del telefono")
        click("foto.jpg")
        waitFor("Qualità originale · Pizzica per ingrandire")
        click("Chiudi")
        // Waits until the preview's caption is gone, showing "Chiudi" closed it.
        StandInPc.waitUntil { compose.waitForIdle(); compose.onAllNodesWithText("Qualità originale · Pizzica per ingrandire").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aPlansSettingsAreEditedAndKept() {
        // Saved before openBackups, so the screen lists it when opened. checkInterval starts at 1
        // so the change to 6 can be seen.
        val saved = BackupPlan().copy(name = "Camera", kind = "photos", pcName = "Studio", saved = true, checkInterval = 1, lastRun = System.currentTimeMillis())
        store.savePlan(saved)
        openBackups()
        click("Impostazioni")
        waitFor("Impostazioni backup")
        // Fields are taken by order: the first is the name, the second the check interval.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("Foto del viaggio")
        fields[1].performTextReplacement("6")
        click("Salva")
        // The new name on screen means the save went through before the store is read.
        waitFor("Foto del viaggio")
        val plan = store.findById(saved.id)!!
        assertEquals("Foto del viaggio", plan.name)
        assertEquals(6, plan.checkInterval)
    }

    @Test
    fun aPlanIsRemovedOnlyAfterTheConfirmation() {
        val plan = BackupPlan().copy(name = "Camera", pcName = "Studio", saved = true, lastRun = System.currentTimeMillis())
        store.savePlan(plan)
        openBackups()
        waitFor("Camera")
        // The options menu of the first card, the only plan saved here.
        compose.onAllNodesWithContentDescription("Opzioni").onFirst().performClick()
        click("Rimuovi dalla lista")
        waitFor("Rimuovi solo la configurazione. I file salvati restano al loro posto.")
        // With the confirmation shown but not answered, the plan is still stored.
        assertNotNull(store.findById(plan.id))
        click("Rimuovi")
        StandInPc.waitUntil { compose.waitForIdle(); compose.onAllNodesWithText("Camera").fetchSemanticsNodes().isEmpty() }
        assertNull(store.findById(plan.id))
    }

    @Test
    fun aPcBackupsMessageIsInTheAppsLanguageAndItsCardOpensTheMonitor() {
        File(pc.folder, "Documents").mkdirs()
        File(pc.folder, "Documents/report.txt").writeText("quarterly report")
        openBackups()
        // Starts a backup of the PC's "Documents" folder into "Backups". The message that follows
        // is expected in Italian, the app's language here.
        compose.runOnUiThread { ViewModelProvider(compose.activity)[BackupViewModel::class.java].startPcBackup(model, listOf("Documents"), "Backups") }
        waitFor("Backup avviato sul PC. Puoi chiudere questa schermata e ritrovarlo nella Home.")
        click("Monitora backup")
        waitFor("Monitora backup PC")
    }
}
