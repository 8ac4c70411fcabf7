/*
 * The app's link to the paired PC as the screens see it. It creates the ConnectionManager in its
 * own scope, hands it the ConnectionCallbacks (the DownloadSession side: the notice shown to the
 * user and the open session that the other screens use), starts the network watch and the
 * reconnect to a remembered PC, and exposes the manager's state and actions under the names the
 * pairing, home and network-recovery screens call. The members that only other screens use (photo
 * grid, shares, grants, uploads) are still in ConnectionViewModel.2.kt, .3.kt and .4.kt.
 */
package app.connection

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.evrovia.ConnectionManager
import app.evrovia.DownloadSession
import app.evrovia.PairingClient
import app.evrovia.RememberedPc
import app.filesync.PairingInvite
import app.sharing.SharePreparationCounter
import app.sharing.SharePreparationProgress
import app.sharing.prepareShareImage
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class ConnectionViewModel(app: Application) : AndroidViewModel(app) {
    inner class ConnectionCallbacks(private val application: Application) : DownloadSession {
        override fun onForget() {
            setErrorState()
        }

        override fun onSessionReset() {
            setSessionOf(null, null, null)
        }

        override fun reset() {
        }

        override fun onConnectionLost() {
            setSessionOf(null, null, null)
        }

        override fun isTransferring(): Boolean = isTransferActive

        override fun isPaused(): Boolean = isPcSwitchPaused

        override fun isIdle(): Boolean = !isTransferActive

        override fun pendingToken(): String = noticeText

        override fun setToken(token: String) {
            setErrorState(token)
        }

        override fun setPaused(paused: Boolean) {
            isPcSwitchPaused = paused
            if (paused) setErrorState()
        }

        override fun resume(errorText: String?) {
            // A null message selects the no-argument setErrorState overload.
            if (errorText == null) setErrorState()
            else setErrorState(errorText)
        }

        override suspend fun onConnected(client: PairingClient, path: String, invite: PairingInvite) {
            setSessionOf(client, path, invite)
        }
    }

    private val callbacks = ConnectionCallbacks(app)

    val manager = ConnectionManager(app, viewModelScope, callbacks)

    // Notice for the user from the connection (for example "wait for the transfer to finish").
    var noticeText: String by mutableStateOf("")
        private set

    // Set by the screens while a transfer or backup runs; the manager then refuses PC changes.
    var isTransferActive: Boolean by mutableStateOf(false)

    private var isPcSwitchPaused = false

    var isNetworkHelpVisible: Boolean by mutableStateOf(false)
        private set

    // The open session: the client, its credential and the PC it reached.
    var sessionClient: PairingClient? by mutableStateOf(null)
        private set

    var sessionToken: String? by mutableStateOf(null)
        private set

    var sessionInvite: PairingInvite? by mutableStateOf(null)
        private set

    init {
        manager.registerTransferListener()
    }

    private fun setErrorState(message: String = "") {
        noticeText = message
    }

    private fun setSessionOf(client: PairingClient?, token: String?, invite: PairingInvite?) {
        sessionClient = client
        sessionToken = token
        sessionInvite = invite
    }

    override fun onCleared() {
        manager.close()
    }

    // False while a scan, a connect, a transfer or a change of authorization is under way.
    val isSessionActive: Boolean get() = manager.isReadyToConnect()

    fun isAuthorized(): Boolean = manager.isReadyToConnect()

    fun canConnect(): Boolean = manager.isReadyToConnect()

    val isPcOnline: Boolean get() = manager.connected

    val isConnecting: Boolean get() = manager.connectInProgress

    val isRetrying: Boolean get() = manager.connectInProgress

    val statusMessage: String get() = manager.userMessage

    val pairingCode: String get() = manager.pairingCode

    val hostAddress: String get() = manager.hostAddress

    fun getDeviceName(): String = manager.hostAddress

    val isDeviceRemembered: Boolean get() = manager.remembered

    val rememberedPcs: List<RememberedPc> get() = manager.pcList

    fun getDevices(): List<RememberedPc> = manager.pcList

    val selectedPcId: String get() = manager.selectedPcFingerprint

    fun getRemoteFolder(): String = manager.selectedPcFingerprint

    fun getSessionId(): String = manager.activeRoute

    val connectionMode: String get() = manager.connectionMode

    fun getFolderLabel(): String = manager.tailscaleStatus

    fun isRemoteReady(): Boolean = manager.verifyingTailscale

    // The network-recovery banner: shown while isTransferring2() is true.
    fun isTransferring2(): Boolean = manager.disconnectNotice

    fun getBannerMessage(): String = manager.networkStatus

    fun usesTailscale(): Boolean = manager.tailscaleRoute

    fun hasActiveTransfer(): Boolean = isTransferActive

    fun isReassociationVisible(): Boolean = manager.pairingInvalid

    fun isSessionValid(): Boolean = manager.canScan()

    fun dismissReassociation() = manager.dismissPairingInvalid()

    // Pauses reconnection before the scanner opens; false when a scan can't start now.
    fun isPcReady(): Boolean = manager.pauseForScan()

    fun canStartScan(): Boolean = manager.pauseForReplaceScan()

    fun cancelQrScan() = manager.cancelScan()

    fun pairFromQr(raw: String) = manager.pairFromRaw(raw)

    fun reassociateFromQr(raw: String?, addAsNewPc: Boolean) = manager.onScanResult(raw, addAsNewPc)

    fun retryConnection() = manager.requestReconnect()

    fun showNetworkHelp() {
        isNetworkHelpVisible = true
    }

    fun dismissNetworkHelp() {
        isNetworkHelpVisible = false
    }

    fun changeRememberDevice(checked: Boolean) = manager.changeRemember(checked)

    fun disconnect() = manager.disconnectFromPc()

    fun disconnectPc() = manager.beginPcSwitch()

    fun reconnect() = manager.reconnectRemembered()

    fun saveFingerprint(fingerprint: String) = manager.reconnectPc(fingerprint)

    fun setFingerprint(fingerprint: String) = manager.removePc(fingerprint)

    fun setScopeValue(route: String) = manager.selectRoute(route)

    fun verifyTailscale() = manager.verifyTailscale()

    fun disableTailscale() = manager.disableRemoteAccess()

    // Sharing files out: PC files are fetched into the share cache and handed to other apps as
    // FileProvider URIs. The incoming-share screen also reads the PC and viewer state here.
    val savedPc: PairingInvite? get() = manager.currentPc

    val password: String get() = manager.credential.orEmpty()

    // True while a viewer shows a phone file.
    private var localViewerOpen: Boolean by mutableStateOf(false)

    fun isLocalViewerValue(): Boolean = localViewerOpen

    fun setLocalViewer(open: Boolean) {
        localViewerOpen = open
    }

    // Checks that the folder has room for a local copy of the given size.
    fun prepareLocalCopy(context: Context, path: String, size: Long) {
        check(File(path).usableSpace > size) { "Spazio insufficiente sul telefono." }
    }

    // Fetches the PC files into the share cache; progress gets the bytes done and the total.
    suspend fun shareFiles(items: List<PcFile>, progress: (Long, Long) -> Unit): List<Uri> {
        val client = checkNotNull(sessionClient) { "PC non connesso" }
        val token = checkNotNull(sessionToken) { "PC non connesso" }
        return withContext(Dispatchers.IO) {
            ExternalShareUriBuilder(getApplication(), items, { progress(it.bytesDone, it.totalBytes) }, this@ConnectionViewModel, client, token).build()
        }
    }

    internal class EmptyFileListener {
        /**
         * Progress updates are deliberately discarded.
         */
        fun accept(it: SharePreparationProgress) = Unit
    }

    internal class ExternalShareUriBuilder(
        private val appContext: Application,
        private val sharedItems: List<PcFile>,
        private val reporter: (SharePreparationProgress) -> Unit,
        private val viewModel: ConnectionViewModel,
        private val provider: PairingClient,
        private val folderName: String,
    ) {
        suspend fun build(): List<Uri> {
            val outgoing = File(appContext.cacheDir, "outgoing-share").apply { mkdirs() }
            // Leftover share folders older than a day are removed.
            outgoing.listFiles()?.filter { System.currentTimeMillis() - it.lastModified() > 24 * 60 * 60 * 1000L }
                ?.forEach { it.deleteRecursively() }
            // A random folder name keeps concurrent share requests from sharing staging files.
            val tempDir = File(outgoing, UUID.randomUUID().toString())
            check(tempDir.mkdirs())
            val counter = SharePreparationCounter(sharedItems.map { it.size })
            // Reporting zero bytes first lets listeners see the totals before any transfer starts.
            reporter(counter.advanceBy(0L))
            try {
                return sharedItems.mapIndexed { index, item ->
                    currentCoroutineContext().ensureActive()
                    // Entry names must be plain file names that cannot leave the entry folder.
                    require(item.name == java.io.File(item.name).name && item.name !in listOf(".", "..") && '\\' !in item.name)
                    // A numbered subfolder per item lets duplicate names coexist, e.g. two files
                    // named a.jpg land in 0/a.jpg and 1/a.jpg.
                    val entryDir = java.io.File(tempDir, index.toString()).apply { check(mkdirs()) }
                    val stage = java.io.File(entryDir, item.name)
                    viewModel.prepareLocalCopy(appContext, tempDir.absolutePath, item.size)
                    val context = currentCoroutineContext()
                    // The coroutine context is captured here because the callback is not a suspend
                    // lambda, and checking it per chunk lets cancellation stop a transfer midway.
                    provider.download(folderName, item.path, stage) { bytes ->
                        context.ensureActive()
                        reporter(counter.advanceBy(bytes))
                    }
                    // A short or oversized transfer fails here and so triggers the cleanup below.
                    check(stage.length() == item.size)
                    val shared = prepareShareImage(appContext, stage)
                    reporter(counter.advance())
                    FileProvider.getUriForFile(appContext, appContext.packageName + ".files", shared)
                }
            } catch (error: Exception) {
                // Any failure, including cancellation, deletes the whole request folder before
                // rethrowing; on success the folder is kept for the receiving apps and is removed
                // by the one-day sweep on a later call.
                tempDir.deleteRecursively()
                throw error
            }
        }
    }
}
