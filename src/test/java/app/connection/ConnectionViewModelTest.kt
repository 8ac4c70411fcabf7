/*
 * Exercises ConnectionViewModel against the class-rule PC: QR pairing with the answer typed on the
 * PC through pc.command, remembering the PC encrypted and reconnecting from a new model,
 * forgetting with revocation, and heartbeat revocation. It also covers network loss and return, a
 * manual route, an unreachable host, denial, an expired link and a mismatched fingerprint. The
 * keystore is installed before each test so the encrypted store works. Every model made by
 * newModel is kept in models, and its manager is closed after the test. The status texts compared
 * are the app's own Italian messages.
 */
package app.connection

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.device.SecureDeviceStore
import app.evrovia.HttpStatusException
import app.evrovia.PairingClient
import app.filesync.PairingInvite
import app.testing.StandInPc
import app.testing.StandInPc.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.keystore.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class ConnectionViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val pc = StandInPc()
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val models = mutableListOf<ConnectionViewModel>()

    @Before
    fun installKeystore() = AndroidKeyStoreStandIn.install()

    @After
    fun closeModels() = models.forEach { it.manager.close() }

    private fun newModel() = ConnectionViewModel(app).also { models += it }

    // Scans the link, waits for the approval code and answers it on the PC.
    private fun pair(model: ConnectionViewModel, link: String, answer: String) {
        // Answering too early would reach the PC before the approval step exists, so the answer
        // waits for a non-blank pairing code.
        model.pairFromQr(link)
        waitUntil { model.pairingCode.isNotBlank() }
        pc.command(answer)
    }

    @Test
    fun remembersThePcEncryptedReconnectsAndForgetsIt() {
        val model = newModel()
        // Remembering is turned on before pairing so that the pairing's credential and fingerprint
        // get saved.
        model.changeRememberDevice(true)
        pair(model, pc.link(), "approve")
        waitUntil { model.isPcOnline }
        assertEquals("PC collegato. Canale HTTPS verificato.", model.statusMessage)

        // The raw preference value under "encrypted" is read directly. Neither the credential nor
        // the fingerprint may appear in it as plain text.
        val stored = app.getSharedPreferences("remembered_device", Context.MODE_PRIVATE).getString("encrypted", null)!!
        val config = SecureDeviceStore(app, "remembered_device").loadEncrypted()
        val credential = config.getString("credential")
        assertEquals(pc.fingerprint, config.getString("fingerprint"))
        assertFalse(stored.contains(credential) || stored.contains(pc.fingerprint))

        // The first manager is closed, so the second model can only come online from the stored
        // configuration.
        model.manager.close()
        val again = newModel()
        waitUntil { again.isPcOnline }
        assertEquals("PC ricordato connesso", again.statusMessage)

        again.changeRememberDevice(false)
        waitUntil { again.statusMessage == "Dispositivo dimenticato e accesso revocato." }
        assertFalse(SecureDeviceStore(app, "remembered_device").loadEncrypted().has("credential"))
        // A client built from the PC's address and fingerprint tries the old credential. The
        // resulting 401 shows that forgetting also revoked access on the PC.
        val status = runCatching { PairingClient(PairingInvite(pc.host, pc.port, pc.fingerprint, "", 0L, null)).use { it.refreshStatus(credential) } }
        assertEquals(401, (status.exceptionOrNull() as HttpStatusException).code)
    }

    private fun pairRemembered(): ConnectionViewModel {
        val model = newModel()
        model.changeRememberDevice(true)
        pair(model, pc.link(), "approve")
        waitUntil { model.isPcOnline }
        return model
    }

    @Test
    fun heartbeatEndsARevokedSession() {
        val model = newModel()
        pair(model, pc.link(), "approve")
        waitUntil { model.isPcOnline }
        // After the PC revokes every session, the model must notice it unprompted, show
        // reassociation and drop the online state.
        pc.command("revoke all")
        waitUntil { model.isReassociationVisible() }
        assertFalse(model.isPcOnline)
    }

    @Test
    fun reconnectsWhenTheNetworkComesBack() {
        val model = newModel()
        pair(model, pc.link(), "approve")
        waitUntil { model.isPcOnline }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        // Every registered network callback gets onLost and then onAvailable for the same network.
        // The model must reconnect and report it.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil { model.statusMessage == "PC riconnesso" }
        assertTrue(model.isPcOnline)
    }

    @Test
    fun manualRouteReconnectsAndRemovedPcIsForgotten() {
        val model = pairRemembered()
        // Switching to a manual route to the same host and port must reconnect with the session id
        // "manual".
        model.manager.selectPcRoute(pc.fingerprint, "manual", pc.host, pc.port)
        waitUntil { model.isPcOnline && model.getSessionId() == "manual" }
        assertEquals("PC ricordato connesso", model.statusMessage)

        // Passing the paired PC's fingerprint to saveFingerprint removes it: the device list
        // empties and the model goes offline.
        model.saveFingerprint(pc.fingerprint)
        assertTrue(model.getDevices().isEmpty())
        assertFalse(model.isPcOnline)
        assertEquals("PC rimosso da questo dispositivo. Per associarlo di nuovo, scansiona il QR.", model.statusMessage)
    }

    @Test
    fun unreachablePcRaisesTheRecoveryBanner() {
        val model = pairRemembered()
        // Nothing listens on the host side of the stand-in's link.
        model.manager.selectPcRoute(pc.fingerprint, "manual", pc.host.replaceAfterLast('.', "1"), pc.port)
        // Up to 60000 ms, since retries to a host nobody answers on take time before
        // isTransferring2() turns true.
        waitUntil(60_000) { model.isTransferring2() }
        assertFalse(model.isPcOnline)
        assertFalse(model.usesTailscale())
        assertEquals("Connessione instabile o PC non raggiungibile. Riconnessione automatica in corso…", model.getBannerMessage())
    }

    @Test
    fun deniedPairingFails() {
        val model = newModel()
        pair(model, pc.link(), "deny")
        waitUntil { !model.isConnecting }
        assertFalse(model.isPcOnline)
        assertEquals("Il PC ha rifiutato l’abbinamento.", model.statusMessage)
    }

    @Test
    fun expiredLinkIsRefused() {
        val model = newModel()
        // The expiry is moved to one second in the past. The link is refused right away, so no
        // wait is needed before checking.
        model.pairFromQr(pc.link().replace(Regex("expires=\\d+"), "expires=${System.currentTimeMillis() - 1000}"))
        assertFalse(model.isConnecting)
        assertEquals("QR non valido", model.statusMessage)
    }

    @Test
    fun wrongFingerprintAsksToPairAgain() {
        val model = newModel()
        // The link's fingerprint is replaced with one the PC does not have, which ends in the
        // reassociation prompt instead of a session.
        model.pairFromQr(pc.link().replace(pc.fingerprint, "0".repeat(64)))
        waitUntil { model.isReassociationVisible() }
        assertFalse(model.isPcOnline)
        assertEquals("L’abbinamento con questo PC non è più valido. Scansiona il QR del server per riassociare.", model.statusMessage)
    }
}
