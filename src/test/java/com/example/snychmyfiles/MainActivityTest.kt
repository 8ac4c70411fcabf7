package com.example.snychmyfiles

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.backup.BackupNotifications
import app.backup.BackupPlan
import app.backup2.BackupViewModel
import app.backup2.copy
import app.connection.ConnectionViewModel
import app.sharing.SendingAppProvider
import app.testing.StandInPc
import app.testing.scanQr
import app.testing.clickText
import app.testing.waitForText
import app.testing.before
import app.testing.prepareMainActivity
import com.example.snychmyfiles.sharing.ShareImportActivity
import java.io.File
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

// The app from its start, as the launcher, a notification or another app's share opens it.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc(approve = true)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()

    // Before the activity opens: the keystore stand-in, the phone's storage, and the remote texts
    // pointed at this machine.
    @get:Rule(order = 0)
    val setUp = before {
        prepareMainActivity()
        ShadowEnvironment.addExternalDir(File(app.filesDir, "storage").path)
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val model get() = ViewModelProvider(compose.activity)[ConnectionViewModel::class.java]

    private fun waitFor(text: String) = compose.waitForText(text)

    private fun click(text: String) = compose.clickText(text)

    // Home, "connect your PC", scan: the scanner activity answers with the stand-in's link.
    private fun pair() {
        click("Collega il PC per iniziare")
        compose.scanQr(pc.link())
        StandInPc.waitUntil { compose.waitForIdle(); model.isPcOnline && model.sessionToken != null }
    }

    @Test
    fun opensOnTheHomeScreen() {
        compose.onNodeWithText("IL TUO SPAZIO").assertExists()
        compose.onNodeWithText("Collega il PC per iniziare").assertExists()
    }

    @Test
    fun pairsThroughTheScannedLinkAndComesBackConnected() {
        pair()
        click("Torna alla Home")
        waitFor("Connesso al PC")
    }

    @Test
    fun opensThePcFilesAndBackReturnsHome() {
        File(pc.folder, "report.pdf").writeText("pdf")
        pair()
        click("Torna alla Home")
        waitFor("IL TUO SPAZIO")
        click("PC")
        waitFor("Telefono")
        click("PC")
        waitFor("report.pdf")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitFor("IL TUO SPAZIO")
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    fun sidebarAndTilesOpenSettingsBackupAndActivities() {
        click("Impostazioni")
        waitFor("Tema")
        click("Home")
        click("Backup")
        waitFor("Nuovo backup")
        compose.activity.onBackPressedDispatcher.onBackPressed()
        waitFor("IL TUO SPAZIO")
        click("Attività")
        StandInPc.waitUntil { compose.waitForIdle(); compose.onAllNodesWithText("IL TUO SPAZIO").fetchSemanticsNodes().isEmpty() }
    }

    // The running app gets the intent as a singleTop activity does: through onNewIntent. The
    // launch intent is put back afterwards, since ActivityScenario finds its activity by it to close it.
    private fun deliver(intent: Intent) {
        compose.runOnUiThread {
            val launch = compose.activity.intent
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(compose.activity, intent)
            compose.activity.intent = launch
        }
        compose.waitForIdle()
    }

    @Test
    fun aBackupNotificationOpensItsPlan() {
        val plan = BackupPlan().copy(name = "Camera roll", fingerprint = "0".repeat(64), saved = true)
        // Saved through the view model the backup screen will use: its Application may be an
        // earlier test's, since AndroidViewModelFactory keeps the first one it is given.
        ViewModelProvider(compose.activity)[BackupViewModel::class.java].backupStore.savePlan(plan)
        val open = BackupNotifications.INSTANCE.createOpenPendingIntent(app, plan, false, false)
        deliver(shadowOf(open).savedIntent)
        // The plan is checked against its PC, which isn't there, and the review offers to check again.
        waitFor("Riprova controllo")
        compose.onNodeWithText("Camera roll").assertExists()
    }

    @Test
    fun aShareFromAnotherAppOpensTheIncomingShareFlow() {
        Robolectric.setupContentProvider(SendingAppProvider::class.java, "other.app.files")
        val shared = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(Uri.parse("content://other.app.files/photo.jpg")))
        val importer = Robolectric.buildActivity(ShareImportActivity::class.java, shared).create().get()
        // Started activities are queued app-wide: the home's permission request may come first.
        deliver(generateSequence { shadowOf(importer).nextStartedActivity }.first { it.component?.className == MainActivity::class.java.name })
        waitFor("Dove vuoi salvare i file?")
        waitFor("photo.jpg")
    }

    @Test
    fun duringANewScanReturnToPreviousPcBringsThePausedPcBack() {
        pair()
        click("Scansiona QR code")
        StandInPc.waitUntil { compose.waitForIdle(); !model.isPcOnline }
        click("Torna al PC precedente")
        StandInPc.waitUntil { compose.waitForIdle(); model.isPcOnline }
        compose.onNodeWithText("Torna al PC precedente").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "w1024dp-h768dp")
    fun aStatusMessageFollowsTheLanguageAndTheSidebarMarksTheSectionShown() {
        click("Collega il PC per iniziare")
        compose.onNode(isSelectable() and hasText("Connetti")).assertIsSelected()
        compose.onNode(isSelectable() and hasText("Home")).assertIsNotSelected()
        waitFor("Nessun PC collegato")
        click("Impostazioni")
        click("Italiano")
        click("English")
        click("Connect")
        waitFor("No PC connected")
    }
}
