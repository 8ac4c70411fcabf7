package app.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.before
import app.testing.declareComponentActivity
import app.testing.installKeystore
import com.google.zxing.client.android.Intents
import com.example.snychmyfiles.connection.QrScanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The home and devices sections with the real ConnectionViewModel and the stand-in PC. */
@RunWith(RobolectricTestRunner::class)
class HomeViewTest {
    /**
     * Built without approve = true, so pairing waits for pc.command("approve") in pairByScan
     * before the PC comes online.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc()
    }

    /**
     * Order 0 declares ComponentActivity to Robolectric before the compose rule at order 1 starts
     * it.
     */
    @get:Rule(order = 0)
    val setUp = before { declareComponentActivity() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var model: ConnectionViewModel

    @Before
    fun start() {
        installKeystore()
        model = ConnectionViewModel(app)
    }

    @After
    fun close() = model.manager.close()

    /**
     * Returns the screen so a test can later switch its section state and watch the content
     * recompose.
     */
    private fun show(section: String) = HomeTestScreen(model, section).also { screen -> compose.setContent { screen.Content() } }

    /**
     * Each poll first lets Compose settle, so the condition sees the recomposed UI.
     */
    private fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) =
        StandInPc.waitUntil(timeoutMs) { compose.waitForIdle(); condition() }

    /**
     * Scrolls the node into view before asserting it is displayed, and returns it so callers can
     * click it.
     */
    private fun text(value: String) = compose.onNodeWithText(value).performScrollTo().assertIsDisplayed()

    // The scanner activity's answer, as zxing's CaptureActivity returns it.
    private fun scanReturns(contents: String?) {
        // Takes the activity started for a result, checks that it is QrScanActivity, and answers
        // it. Non-null contents give RESULT_OK with the text under Intents.Scan.RESULT; null gives
        // RESULT_CANCELED with no data.
        val activity = shadowOf(compose.activity)
        val started = activity.nextStartedActivityForResult
        assertEquals(QrScanActivity::class.java.name, started.intent.component!!.className)
        val data = contents?.let { Intent().putExtra(Intents.Scan.RESULT, it) }
        activity.receiveResult(started.intent, if (contents == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
    }

    private fun pairByScan(): Unit {
        // The only toggleable node is expected to be the remember-device switch, which the next
        // assertion confirms.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        assertTrue(model.isRememberDeviceEnabled())
        text("Scansiona QR code").performClick()
        scanReturns(pc.link())
        // A pairing code appears once the scanned link has been accepted, and it must be shown on
        // screen before the PC approves.
        waitUntil { model.pairingCode.isNotBlank() }
        compose.onAllNodesWithText(model.pairingCode).onFirst().assertExists()
        pc.command("approve")
        waitUntil { model.isPcOnline }
    }

    @Test
    fun notConnectedHomeLeadsToThePairingCard() {
        show("home")
        text("Collega il tuo PC")
        text("Offline")
        text("Collega il PC per iniziare").performClick()
        text("Collegamento al computer")
        text("Scansiona QR code")
    }

    @Test
    fun scannedLinkPairsAfterApprovalOnThePc() {
        val screen = show("devices")
        compose.onNodeWithText("Scansiona QR code").performScrollTo().performClick()
        scanReturns(null)
        // A cancelled scan changes nothing.
        compose.waitForIdle()
        assertFalse(model.isPcOnline)
        assertEquals("", model.pairingCode)

        pairByScan()
        // Pairing with the switch on must leave exactly one remembered PC, whose label the devices
        // section lists.
        val name = model.rememberedPcs.single().label
        text(name)
        text("Tramite Wi-Fi di casa")
        // Changing the section state recomposes the same screen into the home section without a
        // new setContent.
        screen.section.value = "home"
        text("Connesso al PC")
        text("Online")
    }

    @Test
    fun rememberedPcIsListedAndRemoved() {
        show("devices")
        pairByScan()
        val name = model.rememberedPcs.single().label
        text(name)
        text("Rimuovi PC").performClick()
        compose.onNodeWithText("Rimuovere $name?").assertIsDisplayed()
        compose.onNodeWithText("Rimuovi").performClick()
        waitUntil { model.rememberedPcs.isEmpty() }
        compose.onNodeWithText(name).assertDoesNotExist()
        assertFalse(model.isPcOnline)
    }

    @Test
    fun bannerShowsWhileThePcIsUnreachableAndRetryReconnects() {
        show("devices")
        pairByScan()
        val veth = pc.info.getValue("VETH_HOST")
        ip("link", "set", veth, "down")
        try {
            // Waits up to 90 s for isTransferring2 to turn true, which the test expects once the
            // PC becomes unreachable.
            waitUntil(90_000) { model.isTransferring2() }
            text("Riconnessione in corso")
            text("Aiuto rete").performClick()
            compose.onNodeWithText("Ripristina il collegamento").assertIsDisplayed()
            compose.onNodeWithText("Chiudi").performClick()
            compose.onNodeWithText("Ripristina il collegamento").assertDoesNotExist()
        } finally {
            ip("link", "set", veth, "up")
        }
        // Tapping retry must bring the PC back online and make isTransferring2 false within 60 s.
        text("Riprova").performClick()
        waitUntil(60_000) { model.isPcOnline && !model.isTransferring2() }
        compose.onNodeWithText("Riconnessione in corso").assertDoesNotExist()
        assertTrue(model.isPcOnline)
    }

    private fun ip(vararg arguments: String) {
        // Standard error is merged into standard output, so a failure message holds everything the
        // command printed.
        val process = ProcessBuilder(listOf("ip") + arguments).redirectErrorStream(true).start()
        // Fails if the command is still running after 10 s or exits non-zero, reporting the
        // command's output; on a timeout exitValue is never reached.
        check(process.waitFor(10, TimeUnit.SECONDS) && process.exitValue() == 0) { process.inputStream.bufferedReader().readText() }
    }
}
