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
import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.audioplayback.ProgressivePhotoSession
import app.audioplayback.SystemFileOpener
import app.audioplayback.ThumbnailLoader
import app.audioplayback.VideoPlaybackRequest
import app.audioplayback.isVideoFile
import app.evrovia.ConnectionManager
import app.evrovia.DownloadSession
import app.evrovia.PairingClient
import app.evrovia.RememberedPc
import app.filesync.PairingInvite
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

    // Media preview: photos, videos, opening files

    // Grid and viewer thumbnails: memory and a disk cache under filesDir.
    val fileRepository = ThumbnailLoader(app)

    // The photo the progressive viewer shows; FileFetchJob fetches its preview, then its original.
    var transferState: ProgressivePhotoSession? by mutableStateOf(null)
        private set

    private var photoJob: Job? = null

    // The photos of the folder the open one came from, for swiping to the next or previous one.
    private var photoList: List<PcFile> = emptyList()

    // The video the player shows (MainActivity composes it).
    var videoPlayback: VideoPlaybackRequest? by mutableStateOf(null)
        private set

    private var videoFile: File? = null

    // Set by the files screen while it shows the phone's own files; the viewer waits with the
    // original meanwhile.
    private var localViewerShown by mutableStateOf(false)

    fun setLocalViewer(shown: Boolean) {
        localViewerShown = shown
    }

    fun isLocalViewerValue(): Boolean = localViewerShown

    // Opens a PC file from the files screen: a photo in the progressive viewer, a video in the
    // player, anything else downloaded and handed to SystemFileOpener.
    fun openPcFile(context: Context, file: PcFile, files: List<PcFile>) = when {
        ThumbnailLoader.isImageName(file.name) -> openPhoto(file, files)
        isVideoFile(file.name) -> openVideo(file)
        else -> openFile(context, file)
    }

    fun openPhoto(file: PcFile, files: List<PcFile> = listOf(file)) {
        val client = sessionClient ?: return
        val token = sessionToken ?: return
        closePhoto()
        val fingerprint = sessionInvite?.fingerprintValue().orEmpty()
        val session = ProgressivePhotoSession(file, fileRepository.getCached(fileRepository.cacheKey(fingerprint, file, 256)))
        photoList = files.filter { !it.isDirectory && ThumbnailLoader.isImageName(it.name) }
        transferState = session
        photoJob = viewModelScope.launch { FileFetchJob(client, token, file, session, this@ConnectionViewModel).invoke(this) }
    }

    // A swipe from the viewer: 1 opens the next photo of the folder, -1 the previous one.
    fun showNextPhoto(direction: Int) {
        val current = transferState ?: return
        val index = photoList.indexOfFirst { it.path == current.entry.path }
        photoList.getOrNull(index + direction)?.takeIf { index >= 0 }?.let { openPhoto(it, photoList) }
    }

    fun closePhoto() {
        val session = transferState ?: return
        val job = photoJob
        transferState = null
        photoJob = null
        // The original's download stops at once; the job's cleanup deletes the session's files.
        if (session.finished) sessionClient?.let { ClosePhotoAction(it).invoke() }
        if (job != null && job.isActive) job.cancel()
        else viewModelScope.launch(Dispatchers.IO) { existingFileCheck(session) }
    }

    fun openVideo(file: PcFile) {
        val client = sessionClient ?: return
        val token = sessionToken ?: return
        closeVideoPlayback()
        val (uri, source) = client.openVideo(token, file.path)
        val target = File(getApplication<Application>().cacheDir, "video-${UUID.randomUUID()}.${file.name.substringAfterLast('.', "mp4")}")
        videoFile = target
        // The stream falls back to downloading the whole file here; abortTransfers cancels it.
        videoPlayback = VideoPlaybackRequest(file.name, uri, source, size = file.size, downloadAction = { progress ->
            withContext(Dispatchers.IO) { client.download(token, file.path, target, progress = progress) }
            target
        }, cancelAction = ClosePhotoAction(client))
    }

    fun closeVideoPlayback() {
        videoPlayback = null
        videoFile?.delete()
        videoFile = null
    }

    // Downloads the file into the cache and opens it in the app or with another app.
    fun openFile(context: Context, file: PcFile) {
        val client = sessionClient ?: return
        val token = sessionToken ?: return
        viewModelScope.launch {
            val target = File(getApplication<Application>().cacheDir, "open/${UUID.randomUUID()}/${file.name}")
            val downloaded = runCatching {
                withContext(Dispatchers.IO) {
                    check(target.parentFile!!.mkdirs())
                    client.download(token, file.path, target) {}
                }
            }
            if (downloaded.isSuccess) SystemFileOpener.openUri(context, target)
            else setErrorState(downloaded.exceptionOrNull()?.message ?: file.name)
        }
    }

    // A grid thumbnail of a PC file, from memory, the disk cache or the PC (a preview when the
    // thumbnail is too small).
    suspend fun loadThumbnail(file: PcFile, size: Int = 256): Bitmap? {
        val client = sessionClient ?: return null
        val token = sessionToken ?: return null
        val fingerprint = sessionInvite?.fingerprintValue() ?: return null
        return fileRepository.loadThumbnail(
            fingerprint, file, size,
            { FileBytesReader(client, token, file, false, size).read() },
            { FileBytesReader(client, token, file, true, 1280).read() },
            persist = true,
        )
    }

    internal class FileBytesReader(
        private val client: PairingClient,
        private val folder: String,
        private val file: PcFile,
        private val flag: Boolean,
        private val size: Int,
    ) {
        suspend fun read(): ByteArray? = client.thumbnail(folder, file.path, flag, size)
    }
}
