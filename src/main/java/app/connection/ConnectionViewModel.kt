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
import android.graphics.Bitmap
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.audioplayback.ProgressivePhotoSession
import app.audioplayback.SystemFileOpener
import app.audioplayback.ThumbnailLoader
import app.audioplayback.VideoPlaybackRequest
import app.audioplayback.isVideoFile
import app.audioplayback.PhotoOrientation
import app.evrovia.ConnectionManager
import app.evrovia.DownloadSession
import app.evrovia.PairingClient
import app.evrovia.RememberedPc
import app.filesync.PairingInvite
import app.backup.BackupRepository
import app.backup.BackupMonitor
import app.backup.BackupState
import androidx.compose.runtime.mutableStateListOf
import app.syrolix.PhoneAccessPrompt
import app.syrolix.SyroLixGrant
import app.syrolix.SyroLixGrantStore
import app.syrolix.splitPath
import app.syrolix.TransferResult
import app.transfers.CompletedTransfer
import app.transfers.CompletedTransferItem
import app.transfers.CopyDiffState
import app.transfers.PhoneOffer
import app.transfers.PhoneOfferFile
import app.transfers.StorageCheck
import app.transfers.freeStorageBytes
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.util.UUID
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Job
import app.sharing.SharePreparationCounter
import app.sharing.SharePreparationProgress
import app.sharing.prepareShareImage
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ConnectionViewModel(app: Application) : AndroidViewModel(app) {
    inner class ConnectionCallbacks(private val application: Application) : DownloadSession {
        override fun onForget() {
            setErrorState()
        }

        override fun onSessionReset() {
            setSessionOf(null, null, null)
        }

        override fun reset() {
            BackupMonitor.INSTANCE.stop(application)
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
            BackupMonitor.INSTANCE.stop(application)
            // Snapshots the monitor state right after stopping it.
            setSettingsOf(BackupMonitor.state.value)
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

        override suspend fun migratePc(oldFingerprint: String, newFingerprint: String) = migrateGrants(oldFingerprint, newFingerprint)
    }

    private val callbacks = ConnectionCallbacks(app)

    val manager = ConnectionManager(app, viewModelScope, callbacks)

    // Notice for the user from the connection (for example "wait for the transfer to finish").
    var noticeText: String by mutableStateOf("")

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

    // The PC backup that BackupMonitor follows, as the home's progress card shows it.
    var backupState: BackupState by mutableStateOf(BackupMonitor.state.value)
        private set

    fun setSettingsOf(state: BackupState) {
        backupState = state
    }

    init {
        manager.registerTransferListener()
        viewModelScope.launch { BackupMonitor.state.collect(ResultCollector(this@ConnectionViewModel)) }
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

    // True while a new scan holds the remembered PC aside: the pairing card then offers to return to
    // it and locks the remember switch; otherwise it offers to reconnect the remembered PC.
    val isDeviceRemembered: Boolean get() = manager.pairingInProgress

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

    fun saveFingerprint(fingerprint: String) = manager.removePc(fingerprint)

    fun setFingerprint(fingerprint: String) = manager.reconnectPc(fingerprint)

    fun setScopeValue(route: String) = manager.selectRoute(route)

    fun verifyTailscale() = manager.verifyTailscale()

    fun disableTailscale() = manager.disableRemoteAccess()

    // Files screen: the PC side of the files screen, done by PcFileTasks through this session.
    val fileTasks = PcFileTasks(app, viewModelScope, { sessionClient }, { sessionToken }, { getDeviceName() }, { isTransferActive = it })

    val connectionId: String get() = fileTasks.connectionId

    var files: List<PcFile> by fileTasks::files

    fun getConnectionItems(): List<PcFile> = fileTasks.getConnectionItems()

    fun loadFolder(path: String) = fileTasks.loadFolder(path)

    fun navigateTo(path: String) = fileTasks.loadFolder(path)

    fun refreshDirectory(path: String) = fileTasks.loadFolder(path)

    fun sendFiles(context: Context, uris: List<Uri>, folder: String) {
        fileTasks.sendFiles(context, uris, folder)
    }

    fun requestReceivePcFolder(context: Context, folder: String, items: List<PcFile>) {
        fileTasks.requestReceivePcFolder(context, folder, items)
    }

    suspend fun deletePcFile(path: String) = fileTasks.deletePcFile(path)

    suspend fun createPcFolder(parent: String, name: String) = fileTasks.createFolder(parent, name)

    fun startBackup(paths: List<String>, destination: String) {
        fileTasks.startBackup(paths, destination)
    }

    fun queueThumbnails(items: List<PcFile>, preview: Boolean) = fileTasks.queueThumbnails(items, preview)

    fun cancelTransfers() = fileTasks.cancelTransfers()

    fun getSize(): Long = fileTasks.size

    fun getTransferredSize(): Long = fileTasks.transferredSize
    // Home screen members
    fun isRememberDeviceEnabled(): Boolean = manager.remembered

    fun isAutoReconnectPaused(): Boolean = manager.switchingPc

    fun connectToAddress(fingerprint: String, host: String, port: Int) =
        manager.selectPcRoute(fingerprint, "manual", host, port)
    // Phone folders: grants, PC requests and offers
    // The grant store and the grants it holds; items is what the PC requests are checked against.
    val repository = SyroLixGrantStore(app)

    var items: List<SyroLixGrant> by mutableStateOf(repository.loadGrants())
        private set

    // The PC's access prompts, waiting for the user's answer; the first one is shown.
    private val accessPrompts = mutableStateListOf<PhoneAccessPrompt>()

    val folderAccessRequest: PhoneAccessPrompt? get() = accessPrompts.firstOrNull()

    // The PC's offers waiting for accept or decline, and the one being received.
    private val pendingOffers = mutableStateListOf<PhoneOffer>()

    val incomingPhoneOffer: PhoneOffer? get() = pendingOffers.firstOrNull()

    var phoneOffer: PhoneOffer? by mutableStateOf(null)
        private set

    // The overwrite question and the free-space question of a running receive.
    var phoneCopyDiff: CopyDiffState? by mutableStateOf(null)
        private set

    var storageSpaceRequest: StorageCheck? by mutableStateOf(null)

    // Progress of a running folder upload or offer receive.
    var transferName: String by mutableStateOf("")
        private set
    var phoneTotalBytes: Long by mutableStateOf(0L)
        private set
    var phoneTransferredBytes: Long by mutableStateOf(0L)
        private set
    var fileCount: Int by mutableStateOf(0)
        private set
    var doneCount: Int by mutableStateOf(0)
        private set
    var transferStartedAt: Long = 0L
        private set
    private var runningPhoneTransfers by mutableStateOf(0)

    fun isTransferring(): Boolean = runningPhoneTransfers > 0

    fun setTotalBytes(bytes: Long) { phoneTotalBytes = bytes }
    fun setTransferStartedAt(time: Long) { transferStartedAt = time }
    fun setPriorityTotal(count: Int) { fileCount = count }
    fun setDisplayName(name: String) { transferName = name }
    fun setTransferredBytes(bytes: Long) { phoneTransferredBytes = bytes }
    fun setEtaOf(bytes: Long) { phoneTransferredBytes = bytes }
    fun setCopyTotal(count: Int) { doneCount = count }

    // A grant removed while its transfer runs stops the transfer at its next check.
    fun ensureGrantActive(id: String) {
        check(items.any { it.id == id && it.enabled }) { "Cartella non autorizzata" }
    }

    fun checkActive(context: CoroutineContext, flag: Boolean, grant: SyroLixGrant) =
        ReceiveGrantedOfferCoroutine.ensureActiveAndReport(context, flag, this, grant)

    private val phoneFolderSession: Triple<PairingClient, String, String>?
        get() {
            val fingerprint = sessionInvite?.fingerprintValue() ?: return null
            return Triple(sessionClient ?: return null, sessionToken ?: return null, fingerprint)
        }

    // While a session is open, the PC's requests are fetched every few seconds and each is handed
    // to its job on the main thread. The wait runs off the main thread, so it keeps no task there.
    private val phoneRequestPoll = viewModelScope.launch(Dispatchers.IO) {
        var syncedToken: String? = null
        while (true) {
            phoneFolderSession?.let { (client, token, fingerprint) ->
                // A new session first tells the PC which folders it may use.
                if (token != syncedToken) {
                    if (SyroLixToggler(this@ConnectionViewModel).run()) syncedToken = token
                }
                runCatching { client.pendingTransfers(token) }.getOrNull()
                    ?.optJSONArray("requests")?.takeIf { it.length() > 0 }?.let { requests ->
                        withContext(Dispatchers.Main) {
                            for (index in 0 until requests.length()) handlePhoneRequest(requests.getJSONObject(index), client, token, fingerprint)
                        }
                    }
            }
            delay(3_000L)
        }
    }

    private fun handlePhoneRequest(request: JSONObject, client: PairingClient, token: String, fingerprint: String) {
        when (request.optString("type")) {
            "access" -> accessPrompts += PhoneAccessPrompt(
                request.getString("id"), request.optString("pc"), request.optBoolean("rootRead"),
                request.optString("readScope", "root"), request.optBoolean("requestWrite"),
                request.optString("folderId"), request.optBoolean("readOnlyFolder"),
            )
            "listing" -> viewModelScope.launch(Dispatchers.IO) {
                runCatching { ListFolderPageAction(this@ConnectionViewModel, request, client, token, fingerprint, getApplication()).invoke(this) }
            }
            "upload" -> runPhoneTransfer(client, token, request.getString("id")) { opened ->
                val grant = items.single { it.id == request.getString("folderId") && it.fingerprint == fingerprint }
                UploadGrantedFolderJob(opened, client, token, this@ConnectionViewModel, grant, request, request.getString("id"), Ref.IntRef(), Ref.IntRef()).invoke(this)
            }
            "offer" -> runCatching { pendingOffers.add(PhoneOffer.parse(request)!!) }
                .onFailure { viewModelScope.launch(Dispatchers.IO) { runCatching { client.failPhoneTransfer(token, request.getString("id"), "failed") } } }
        }
    }

    // Runs one PC-requested transfer off the main thread; a failure is reported to the PC.
    private fun runPhoneTransfer(client: PairingClient, token: String, id: String, job: suspend CoroutineScope.(Ref.ObjectRef<AutoCloseable?>) -> Unit) {
        runningPhoneTransfers++
        viewModelScope.launch {
            val opened = Ref.ObjectRef<AutoCloseable?>()
            try {
                withContext(Dispatchers.IO) { job(opened) }
            } catch (error: Throwable) {
                withContext(NonCancellable + Dispatchers.IO) { UploadGrantedFolderAction(client, token, id).invoke(this) }
            } finally {
                withContext(NonCancellable + Dispatchers.IO) { runCatching { CloseQuietlyCoroutine(opened).invoke(this) } }
                runningPhoneTransfers--
                if (phoneOffer?.id == id) phoneOffer = null
            }
        }
    }

    // Allow: stores the grant for the prompt's folder and tells the PC; folderName is the folder
    // chosen for the files the PC sends, or null.
    fun allowSyroLix(prompt: PhoneAccessPrompt, path: String, folderName: String?) {
        val (client, token, fingerprint) = phoneFolderSession ?: return
        accessPrompts.remove(prompt)
        viewModelScope.launch {
            runCatching {
                val merged = withContext(Dispatchers.IO) { AllowSyroLixUpdated(this@ConnectionViewModel, prompt, path, folderName, fingerprint).invoke(this) }
                items = merged
                withContext(Dispatchers.IO) { ItemJsonBuilder(merged, client, token, prompt.id, this@ConnectionViewModel, fingerprint).invoke(this) }
            }.onFailure { declineRequest(prompt.id) }
        }
    }

    fun requestFileCopy(promptId: String, destination: String, path: String?) {
        accessPrompts.firstOrNull { it.id == promptId }?.let { allowSyroLix(it, destination, path) }
    }

    // No: the PC is told that the prompt was refused.
    fun declineRequest(promptId: String) {
        accessPrompts.removeAll { it.id == promptId }
        val (client, token) = phoneFolderSession ?: return
        viewModelScope.launch(Dispatchers.IO) { runCatching { client.requestFolderAccess(token, promptId) } }
    }

    // Removes a grant and sends the PC the grants left.
    fun removeItem(id: String) {
        items = items.filter { it.id != id }
        val left = items
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveGrants(left)
            RemoveSyroLixGrantCoroutine(this@ConnectionViewModel, left).invoke(this)
        }
    }

    // Accept: the files go into the offer's granted folder, or into the chosen destination.
    fun acceptPhoneOffer(id: String, destination: String) {
        val offer = pendingOffers.firstOrNull { it.id == id } ?: return
        val (client, token, fingerprint) = phoneFolderSession ?: return
        pendingOffers.remove(offer)
        phoneOffer = offer
        runPhoneTransfer(client, token, id) { opened ->
            val grant = if (offer.folderKey.isNotBlank()) {
                items.single { it.id == offer.folderKey && it.fingerprint == fingerprint }
            } else {
                SyroLixGrant(id, fingerprint, offer.pcLabel, destination, destination, true, destination, false, true)
            }
            val location = Ref.ObjectRef<String?>()
            val results = mutableListOf<TransferResult>()
            ReceiveGrantedOfferCoroutine(opened, client, token, this@ConnectionViewModel, offer.folderKey.isNotBlank(), grant, offer, Ref.BooleanRef(), results, Ref.LongRef(), location).run()
            SendResultCoroutine(client, token, offer, location).run()
            showIncoming(results, location.element)
        }
    }

    fun declinePhoneOffer(id: String) {
        pendingOffers.removeAll { it.id == id }
        val (client, token) = phoneFolderSession ?: return
        viewModelScope.launch(Dispatchers.IO) { runCatching { client.decision(token, id, false) } }
    }

    // Asks whether count files already in the folder are to be overwritten; verified means their
    // content was found equal.
    suspend fun awaitOverwrite(count: Int, verified: Boolean): Boolean {
        val state = CopyDiffState(count, verified)
        phoneCopyDiff = state
        try {
            return state.overwriteFlow.await()
        } finally {
            clearCurrentJob(state)
        }
    }

    fun clearCurrentJob(state: CopyDiffState) {
        if (phoneCopyDiff == state) phoneCopyDiff = null
    }

    // Checks the free space of destination for a file of fileSize plus tempBytes of temporary
    // copies, and more than 100 MB to spare; short of that margin the user decides, short of the
    // file itself the transfer stops.
    suspend fun prepareCache(context: Context, destination: String, fileSize: Long, tempBytes: Long) {
        val free = freeStorageBytes(context, destination)
        val needed = fileSize + tempBytes
        if (free >= needed + 100_000_000L) return
        val check = StorageCheck(fileSize, free, needed + 100_000_000L, free >= needed)
        storageSpaceRequest = check
        try {
            check(check.decision.await() && check.canContinue) { "Spazio insufficiente" }
        } finally {
            withContext(NonCancellable) { ClearCurrentJobCoroutine(this@ConnectionViewModel, check).invoke(this) }
        }
    }

    // A PC replaced by a new pairing keeps the grants of the old one.
    suspend fun migrateGrants(oldFingerprint: String, newFingerprint: String) {
            // Identical fingerprints return early, so listeners are not notified and conflicts are
            // not reset.
            if (oldFingerprint == newFingerprint) return
            // Only items whose fingerprint is the old one are copied with the new one. For old "a"
            // and new "b", items [a, c] become [b, c].
            val ritemsOfJuxtaposition = items.map {
                if (it.fingerprintText == oldFingerprint) it.copy(it.id, newFingerprint, it.pc, it.destination, it.label, it.enabled, it.writeDestination, it.readOnly, it.writeDirect) else it
            }
            // Grants are written before the backups' fingerprint is updated, so if saving throws,
            // the fingerprint is never updated.
            withContext(Dispatchers.IO) {
                repository.saveGrants(ritemsOfJuxtaposition)
                BackupRepository(getApplication<Application>(), "saved-backups.json").updateFingerprint(oldFingerprint, newFingerprint)
            }
            items = ritemsOfJuxtaposition
    }

    internal class SyroLixToggler(
        private val viewModel: ConnectionViewModel,
    ) {
        suspend fun run(): Boolean {
            // The sync runs only when the session handle, device name and fingerprint are all
            // non-null; a failure is caught by runCatching and gives false, so it is tried again.
            val client = viewModel.sessionClient
            val deviceName = viewModel.sessionToken
            val invite = viewModel.sessionInvite
            val desktopId = invite?.fingerprintValue()
            return client != null && deviceName != null && desktopId != null &&
                runCatching { coroutineScope { ComputeFolderListingAction(client, deviceName, viewModel, desktopId)(this) } }.isSuccess
        }
    }

    internal inner class ProgressOffsetUpdater(private val ref: Ref.LongRef, private val context: CoroutineContext, private val flag: Boolean, private val grant: SyroLixGrant) : Function1<Number, Unit> {
        override fun invoke(delta: Number) {
            checkActive(context, flag, grant)
            // The offset is the captured base plus the delta, after the activity check passes. A
            // base of 1000 with a delta of 24 gives 1024.
            setEtaOf(ref.element + delta.toLong())
        }
    }

    internal inner class ActiveCheckReference(private val context: CoroutineContext, private val flag: Boolean, private val grant: SyroLixGrant) : Function0<Unit> {
        override fun invoke() = checkActive(context, flag, grant)
    }

    internal class GrantSizeComparator : Comparator<PhoneOfferFile> {
        /**
         * Orders files by path depth, so shallower paths come first. Equal depths compare as 0.
         */
        override fun compare(a: PhoneOfferFile, b: PhoneOfferFile): Int = compareValues(splitPath(a.relative).size, splitPath(b.relative).size)
    }

    internal inner class ActiveCheckFunction(private val context: CoroutineContext, private val flag: Boolean, private val grant: SyroLixGrant) : Function0<Unit> {
        override fun invoke() = checkActive(context, flag, grant)
    }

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
        if (session.downloadingOriginal) sessionClient?.let { ClosePhotoAction(it).invoke() }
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
            fileTasks.openingName = file.name
            val downloaded = runCatching {
                withContext(Dispatchers.IO) {
                    require(file.name == File(file.name).name && file.name !in listOf(".", "..") && '\\' !in file.name)
                    check(target.parentFile!!.mkdirs())
                    client.download(token, file.path, target) {}
                }
            }
            fileTasks.openingName = ""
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
            { loadThumbnailBytesOf(client, token, file, false, size) },
            { loadThumbnailBytesOf(client, token, file, true, 1280) },
            persist = true,
        )
    }

    // Photo grid: preparePhotoGrid fetches every photo's thumbnail into the disk cache. The keys of
    // the thumbnails ready there, the number of files handled, and a pause the screen can set.
    private val preparedKeys = Collections.synchronizedSet(mutableSetOf<String>())

    fun readTasks(): MutableSet<String> = preparedKeys

    // Paths of the live thumbnail jobs; LoadBitmapTask (ConnectionViewModel.3.kt) drops its own when it ends.
    private val sessions = Collections.synchronizedSet(mutableSetOf<String>())

    fun getSessions(): MutableSet<String> = sessions

    var selectedCount by mutableStateOf(0)
        private set

    var gridPrepPaused by mutableStateOf(false)

    // Prepares the thumbnails of a photo-grid folder, reporting (done, total, failed).
    suspend fun prepareGridThumbnails(files: List<PcFile>, onProgress: (Int, Int, Int) -> Unit) {
        val client = sessionClient ?: return
        val token = sessionToken ?: return
        val fingerprint = sessionInvite?.fingerprintValue() ?: return
        val photos = files.filter { !it.isDirectory && ThumbnailLoader.isImageName(it.name) }
        val failed = Ref.IntRef()
        val done = Ref.IntRef()
        preparePhotoGrid(photos, failed, done, onProgress, false, fingerprint, client, token)
        withContext(Dispatchers.IO) { saveGridResult(fingerprint, photos, failed, done) }
    }

    suspend fun loadThumbnailBytesOf(client: PairingClient, token: String, file: PcFile, preview: Boolean, size: Int): ByteArray? =
        FileBytesReader(client, token, file, preview, size).read()

    /**
     * Prepares grid thumbnails for [files] with up to four workers.
     * Each worker takes the next file from a shared index until all files are handled.
     */
    private suspend fun preparePhotoGrid(
        files: List<PcFile>,
        okCount: Ref.IntRef,
        writeProcessed: Ref.IntRef,
        onSequence: (Int, Int, Int) -> Unit,
        calculateSortedProgress: Boolean,
        readEntry: String,
        screenWidth: PairingClient?,
        callback: String,
    ) {
        // Cursor shared by all workers; reading files[next.element++] both picks a file and moves
        // the cursor on for the others.
        val next = Ref.IntRef()
        coroutineScope {
            // With 10 files four workers start, with 2 files only two start, and with no files
            // none start, so the scope returns at once.
            val parallelism = minOf(4, files.size)
            val jobs =
                List(parallelism) {
                    launch {
                        while (next.element < files.size) {
                            // Wait while grid preparation is paused.
                            while (gridPrepPaused) delay(40L)
                            // Another worker may have taken the last file during the pause.
                            if (next.element >= files.size) break
                            val file = files[next.element++]
                            val alreadyOk =
                                try {
                                    kotlinx.coroutines
                                        .withContext(Dispatchers.IO) {
                                            checkCachedPhoto(readEntry, file, calculateSortedProgress, screenWidth, callback)
                                        }
                                } catch (error: CancellationException) {
                                    // Cancellation is rethrown so that stopping the scope ends the
                                    // workers instead of counting the file as a failure.
                                    throw error
                                } catch (e: Exception) {
                                    // Any other error is treated as a failed file.
                                    false
                                }
                            if (alreadyOk) {
                                readTasks().add(fileRepository.cacheKey(readEntry, file, 256))
                            } else {
                                // okCount grows only when a file fails, so it holds the number of
                                // files that could not be prepared.
                                okCount.element++
                            }

                            writeProcessed.element++
                            selectedCount = selectedCount + 1
                            // Passes the processed count, the total and the failures; for example,
                            // 5 of 40 with 1 failure gives (5, 40, 1).
                            onSequence(writeProcessed.element, files.size, okCount.element)

                            // Save the intermediate grid result every 32 processed files.
                            if (writeProcessed.element % 32 == 0) {
                                // Runs after files 32, 64, 96 and so on, and saves the counters as
                                // they stand at that moment.
                                kotlinx.coroutines.withContext(Dispatchers.IO) {
                                    saveGridResult(readEntry, files, okCount, writeProcessed)
                                }
                            }
                        }
                    }
                }
            // Joining every job makes the function return only after all workers have finished.
            jobs.forEach { it.join() }
        }
    }

    /** Returns true when a valid thumbnail of [item] is cached, loading it first if needed. */
    private suspend fun checkCachedPhoto(
        readTasks: String,
        item: PcFile,
        screenWidth: Boolean,
        callback: PairingClient?,
        indicator: String,
    ): Boolean {
        // A valid cached thumbnail skips all loading.
        if (fileRepository.isValidThumb(readTasks, item, 256)) return true
        // The boolean parameter selects the local compression path; the remote path requires a
        // non-null PairingClient.
        val load: suspend () -> ByteArray? =
            if (screenWidth) {
                // Local files are read and compressed directly.
                { PhotoOrientation.INSTANCE.compressFile(item.path, 256) }
            } else {
                { loadThumbnailBytesOf(callback!!, indicator, item, false, 256) }
            }
        // Remote files get a larger fallback loader; local files have none.
        val big: (suspend () -> ByteArray?)? =
            if (screenWidth) {
                null
            } else {
                { loadThumbnailBytesOf(callback!!, indicator, item, true, 1280) }
            }
        // loadThumbnail receives the 256 loader and the optional 1280 loader, and the trailing
        // true flag is passed as given.
        val out = fileRepository.loadThumbnail(readTasks, item, 256, load, big, true)
        // Success needs both a non-null result and a cache entry that is valid after the load.
        return out != null && fileRepository.isValidThumb(readTasks, item, 256)
    }

    /**
     * Writes the grid result: the number of prepared files and whether
     * every file was processed without a failure.
     */
    private fun saveGridResult(
        itemToOpen: String,
        files: List<PcFile>,
        okCount: Ref.IntRef,
        writeProcessed: Ref.IntRef,
    ) {
        // The third argument is the success count: with 40 processed and 3 failures it writes 37,
        // and the flag is true only when all files are processed with zero failures.
        fileRepository.writeManifest(
            itemToOpen,
            files,
            writeProcessed.element - okCount.element,
            writeProcessed.element == files.size && okCount.element == 0,
        )
    }

    /** Byte loader that provides no data. */
    private suspend fun nullBytes(): ByteArray? = null

    internal class FileBytesReader(
        private val client: PairingClient,
        private val folder: String,
        private val file: PcFile,
        private val flag: Boolean,
        private val size: Int,
    ) {
        suspend fun read(): ByteArray? = client.thumbnail(folder, file.path, flag, size)
    }
    // Sharing files out: PC files are fetched into the share cache and handed to other apps as
    // FileProvider URIs. The incoming-share screen also reads the saved PC and its credential here.
    val savedPc: PairingInvite? get() = manager.currentPc

    val password: String get() = manager.credential.orEmpty()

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

    // App shell: what MainActivity's screen shows beside the screens. The notice of the
    // connection, closed with OK.
    val noticeMessage: String get() = noticeText

    fun clearNotice() = setErrorState()

    // The files of the last PC offer received and where they went (a folder path or a content:
    // tree): the screen opens that folder, shows the result, then clears them.
    var incomingResults: List<TransferResult> by mutableStateOf(emptyList())
        private set

    var incomingTarget: String? by mutableStateOf(null)
        private set

    // A receive stopped for lack of space: its results aren't shown.
    val hasTransferError: Boolean get() = storageSpaceRequest?.canContinue == false

    fun showIncoming(results: List<TransferResult>, target: String?) {
        incomingResults = results.toList()
        incomingTarget = target
        phoneError = CompletedTransfer(target ?: results.lastOrNull()?.path.orEmpty(), false, results.map { CompletedTransferItem(it.name, false) })
    }

    fun clearIncoming() {
        incomingResults = emptyList()
        incomingTarget = null
    }

    // The result of a transfer on the phone, shown until dismissed.
    var phoneError: CompletedTransfer? by mutableStateOf(null)
        private set

    fun dismissPhoneError() {
        phoneError = null
    }

    // The received folder the files screen opens on (route "received"); each open refreshes it.
    var transferStatus: ReceivedFolderStatus? by mutableStateOf(null)
        private set

    fun openReceivedFolder(path: String) {
        transferStatus = ReceivedFolderStatus(path, incomingResults.associate { it.name to it.name }, (transferStatus?.transferredCount ?: 0L) + 1)
    }

    class ReceivedFolderStatus(val message: String, val files: Map<String, String>, val transferredCount: Long)

    // The files screen's names: the PC folder asks for sharing, the PC is online, the grid pause.
    fun isDeviceConnected(): Boolean = fileTasks.listing.isLoading

    fun isServiceRunning(): Boolean = isPcOnline

    fun setReady(ready: Boolean) { gridPrepPaused = ready }

    internal class StringCollector(
        private val viewModel: ConnectionViewModel,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.setErrorState(value)
        }
    }

    internal class ResultCollector(
        private val viewModel: ConnectionViewModel,
    ) : FlowCollector<BackupState> {
        override suspend fun emit(value: BackupState) { viewModel.setSettingsOf(value) }
    }

    private object HexByteFormatter : Function1<Number, CharSequence> {
        /**
         * toByte keeps only the low 8 bits, and a negative byte still prints as two digits: 255
         * gives "ff" and 300 gives "2c".
         */
        override fun invoke(value: Number): CharSequence = "%02x".format(value.toByte())
    }

    private class MessageForwarder(private val viewModel: ConnectionViewModel) : Function1<String, Unit> {
        override fun invoke(message: String) = viewModel.setErrorState(message)
    }
}
