package com.example.snychmyfiles

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import app.connection.ConnectionViewModel
import app.testing.StandInPc
import app.testing.scanQr
import app.testing.clickText
import app.testing.waitForText
import app.testing.before
import app.testing.grantSharedStorage
import app.testing.prepareMainActivity
import android.os.Environment
import java.io.File
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner

// Pairing from the app's start, with the PC's answer typed on its console. The remembering test
// runs last: the view models of later tests would get its Application, and that PC with it. The
// Tailscale test forgets its PC at its end.
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PairingTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc()
    }

    @get:Rule(order = 0)
    val setUp = before { prepareMainActivity(); grantSharedStorage() }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val model get() = ViewModelProvider(compose.activity)[ConnectionViewModel::class.java]

    private fun waitFor(text: String) = compose.waitForText(text)

    private fun click(text: String) = compose.clickText(text)

    // Taps the scan button; the scanner activity answers with this link.
    private fun scan(link: String) = compose.scanQr(link)

    private fun scanAndAnswer(answer: String) {
        scan(pc.link())
        StandInPc.waitUntil { compose.waitForIdle(); model.pairingCode.isNotBlank() }
        pc.command(answer)
    }

    @Test
    fun aBadLinkThenAGoodOnePairs() {
        click("Collega il PC per iniziare")
        scan(pc.link().replace(Regex("expires=\\d+"), "expires=1"))
        waitFor("QR non valido o scaduto. Scansiona un nuovo QR del PC.")
        scanAndAnswer("approve")
        StandInPc.waitUntil { compose.waitForIdle(); model.isPcOnline }
    }

    @Test
    fun aDeniedPairingSaysSo() {
        click("Collega il PC per iniziare")
        scanAndAnswer("deny")
        waitFor("Il PC ha rifiutato l’abbinamento.")
    }

    // The pairing card stays while a PC is remembered; offline, the Tailscale card offers its check.
    @Test
    fun aOfflineRememberedPcShowsTheTailscaleCardBesideThePairingCard() {
        click("Collega il PC per iniziare")
        compose.onNode(isToggleable()).performScrollTo().performClick()
        scan(pc.link().replace("v=1", "v=2") + "&tailscale=100.100.7.7")
        StandInPc.waitUntil { compose.waitForIdle(); model.pairingCode.isNotBlank() }
        pc.command("approve")
        StandInPc.waitUntil { compose.waitForIdle(); model.isPcOnline }
        waitFor("Collegamento al computer")
        click("Disconnetti")
        waitFor("Verifica collegamento Tailscale")
        waitFor("Scansiona QR code")
        // Forgotten again, so that the next test starts with no PC.
        model.saveFingerprint(pc.fingerprint)
    }

    @Test
    fun aPcPairedFromTheHomeListsItsFoldersOnTheBackupScreen() {
        File(pc.folder, "Archivio").mkdir()
        File(Environment.getExternalStorageDirectory(), "foto.jpg").writeText("jpg")
        click("Collega il PC per iniziare")
        compose.onNode(isToggleable()).performScrollTo().performClick()
        scanAndAnswer("approve")
        StandInPc.waitUntil { compose.waitForIdle(); model.isPcOnline }
        click("Torna alla Home")
        click("Backup")
        click("Nuovo backup")
        click("Foto e video del telefono")
        waitFor("foto.jpg")
        compose.onNode(isToggleable() and hasAnySibling(hasText("foto.jpg")), useUnmergedTree = true).performClick()
        click("Conferma selezione (1)")
        click("Scegli la destinazione sul PC")
        waitFor("Archivio")
    }
}
