/*
 * The files screen's work on the paired PC, through PairingClient: the paged listing of a PC
 * folder, sending phone files and folders to it (cacheSync), receiving PC files or folders into a
 * phone folder (download with resume and hash check, after a free-space check), deleting a PC item,
 * making a PC folder, starting a PC backup of a selection, staging PC files to share with other
 * apps and fetching thumbnails. The view model hands in its client, session and PC name. It is
 * also the SyncService that PcFileListing reports to, and the TransferGateway that prepares a
 * folder's photo grid.
 */
package app.connection

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.evrovia.PairingClient
import app.files.viewmodel.PcFileListing
import app.files.viewmodel.SyncService
import app.files.viewmodel.TransferGateway
import androidx.core.content.FileProvider
import app.transfers.CompletedTransferItem
import app.transfers.StorageCheck
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PcFileTasks(
    private val appContext: Context,
    private val scope: CoroutineScope,
    private val client: () -> PairingClient?,
    private val session: () -> String?,
    private val pcName: () -> String?,
    private val onActive: (Boolean) -> Unit = {},
) : SyncService, TransferGateway {
    val listing = PcFileListing(scope, this)

    // The PC items chosen for a receive.
    var files by mutableStateOf(emptyList<PcFile>())
    var isTransferActive by mutableStateOf(false)
        private set
    var size by mutableLongStateOf(0L)
        private set
    var transferredSize by mutableLongStateOf(0L)
        private set
    var currentName by mutableStateOf("")
        private set
    // The last transfer's outcome, or its error, for the screen to show; "" when there is none.
    var message by mutableStateOf("")

    // A question the screen asks the user (replace files already on the PC, continue with little
    // free space); answering completes the deferred.
    var question by mutableStateOf<Pair<String, CompletableDeferred<Boolean>>?>(null)
        private set
    var storageCheck by mutableStateOf<StorageCheck?>(null)
        private set
    var thumbnails by mutableStateOf(emptyMap<String, File>())
        private set
    private var transferJob: Job? = null
    var listingError by mutableStateOf("")
        private set
    // The PC file being downloaded to open on the phone; "" when none is.
    var openingName by mutableStateOf("")

    val connectionId: String get() = listing.effectivePath

    fun loadFolder(path: String) = listing.refresh(path)

    fun getConnectionItems(): List<PcFile> = listing.entries

    fun answer(accept: Boolean) {
        question?.second?.complete(accept)
    }

    private suspend fun ask(text: String): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        question = text to deferred
        try {
            return deferred.await()
        } finally {
            question = null
        }
    }

    // Runs one transfer at a time on the IO dispatcher; its result (the block's own text, else
    // done) or its error lands in message.
    private fun runTransfer(
        done: String,
        onEnd: () -> Unit,
        block: suspend (PairingClient, String) -> String?,
    ): Job? {
        val pc = client() ?: return null
        val token = session() ?: return null
        if (isTransferActive) return null
        isTransferActive = true
        onActive(true)
        size = 0L
        transferredSize = 0L
        message = ""
        return scope.launch {
            try {
                message = withContext(Dispatchers.IO) { block(pc, token) } ?: done
            } catch (error: CancellationException) {
                message = error.message ?: "Trasferimento annullato"
            } catch (error: Exception) {
                message = error.message ?: error.toString()
            } finally {
                isTransferActive = false
                onActive(false)
                currentName = ""
                onEnd()
            }
        }.also { transferJob = it }
    }

    // Sends phone files or folders (file: or content: Uris) into the PC folder; files the PC
    // already holds, by fingerprint, are skipped unless the user asks to replace them all.
    fun sendFiles(context: Context, uris: List<Uri>, folder: String) = runTransfer("Invio completato", { listing.refresh(folder) }) { pc, token ->
        val operation = Ref.ObjectRef<AutoCloseable?>()
        val skipped = Ref.IntRef()
        try {
            cacheSync(
                uris, folder, token, pc, context, operation, Ref.ObjectRef<List<CompletedTransferItem>>(), skipped,
                Ref.IntRef(),
                { count -> ask("$count file sono già sul PC: sostituirli?") },
                { count, _ -> ask("$count file con lo stesso nome sul PC: sostituirli?") },
                {}, { total -> size = total }, { sent -> transferredSize = sent }, { name -> currentName = name }, {},
            )
        } finally {
            CloseDownloadTask(operation)()
        }
        if (skipped.element > 0) "${skipped.element} file già presenti sul PC" else null
    }

    // Receives PC files, and folders with all they hold, into the phone folder: each downloads
    // into a hidden part file (resumed and hash-checked by PairingClient.download), then takes its
    // name.
    fun requestReceivePcFolder(context: Context, folder: String, items: List<PcFile>, onEnd: () -> Unit = {}) =
        runTransfer("Ricezione completata", onEnd) { pc, token ->
            val plan = mutableListOf<Pair<PcFile, File>>()
            fun expand(item: PcFile, into: File) {
                if (item.isDirectory) {
                    LoadEntriesTask(pc, token, item.path).invoke().forEach { expand(it, File(into, plainName(item.name))) }
                } else {
                    plan += item to File(into, plainName(item.name))
                }
            }
            items.forEach { expand(it, File(folder)) }
            val total = plan.sumOf { it.first.size }
            checkStorage(File(folder), total)
            size = total
            var received = 0L
            plan.forEach { (item, target) ->
                currentCoroutineContext().ensureActive()
                currentName = item.name
                check(target.parentFile!!.isDirectory || target.parentFile!!.mkdirs()) { "Cartella non scrivibile" }
                val part = File(target.parentFile, ".synch-part-" + target.name)
                pc.download(token, item.path, part, progress = { bytes -> transferredSize = received + bytes })
                check(part.renameTo(target) || (target.delete() && part.renameTo(target))) { "File non salvato" }
                if (item.modified > 0) target.setLastModified(item.modified)
                received += item.size
            }
            null
        }

    // Free space must hold the files plus 100 MB; short of that the user decides.
    private suspend fun checkStorage(folder: File, bytes: Long) {
        var dir: File? = folder
        while (dir != null && !dir.exists()) dir = dir.parentFile
        val free = dir?.usableSpace ?: -1L
        val required = bytes + 100_000_000L
        if (free >= required) return
        val check = StorageCheck(bytes, free, required, free >= bytes)
        storageCheck = check
        try {
            if (!check.getDecision().await()) throw CancellationException("Spazio insufficiente")
        } finally {
            storageCheck = null
        }
    }

    suspend fun deletePcFile(path: String) {
        val pc = checkNotNull(client()) { "PC non connesso" }
        val token = checkNotNull(session()) { "PC non connesso" }
        withContext(Dispatchers.IO) { SaveValueTask(pc, token, path).invoke() }
    }

    suspend fun createFolder(parent: String, name: String) {
        val pc = checkNotNull(client()) { "PC non connesso" }
        val token = checkNotNull(session()) { "PC non connesso" }
        // The PC refuses a name already taken in the folder with a bare HTTP 400.
        check(listing.effectivePath != parent || listing.entries.none { it.name.equals(name, ignoreCase = true) }) { "Esiste già un elemento chiamato \"$name\" in questa cartella" }
        withContext(Dispatchers.IO) { pc.createFolder(token, parent, name) }
        listing.refresh(parent)
    }

    fun startBackup(paths: List<String>, destination: String) = runTransfer("Backup avviato", {}) { pc, token ->
        FetchStringSuspend(pc, token, paths, destination).invoke(scope)
        null
    }

    fun cancelTransfers() {
        transferJob?.cancel()
        client()?.abortTransfers()
    }

    // Fetches the thumbnails not yet cached, into the app's remote-thumbnails folder.
    fun queueThumbnails(items: List<PcFile>, preview: Boolean) {
        val pc = client() ?: return
        val token = session() ?: return
        scope.launch(Dispatchers.IO) {
            val folder = File(appContext.filesDir, "remote-thumbnails").apply { mkdirs() }
            items.filter { !it.isDirectory && it.path !in thumbnails }.forEach { item ->
                val target = File(folder, "%08x-%d.img".format(item.path.hashCode(), item.modified))
                if (!target.exists()) {
                    val bytes = runCatching { pc.thumbnail(token, item.path, preview, if (preview) 256 else 128) }.getOrNull()
                        ?: return@forEach
                    target.writeBytes(bytes)
                }
                withContext(Dispatchers.Main) { thumbnails = thumbnails + (item.path to target) }
            }
        }
    }

    // SyncService, for the PC listing.
    override fun getConnectionState(): PairingClient? = client()

    override fun getDeviceAddress(): String? = session()

    override fun getDeviceName(): String? = pcName()

    // Each page that arrives clears the error of an earlier one.
    override suspend fun sendMessage(type: String, payload: String) {
        listingError = ""
    }

    override suspend fun uploadFiles(ip: String, deviceName: String, files: List<PcFile>) {
        queueThumbnails(files.filter { isImage(it.name) }, false)
    }

    override suspend fun reportError(e: Exception) {
        listingError = e.message ?: e.toString()
    }

    override fun disconnect() {
        listing.cancelRefresh()
    }

    // TransferGateway, for the photo grid: a folder shows as one at once when every photo's
    // thumbnail is already on the phone, else the user is asked to prepare them; preparing
    // fetches every photo's thumbnail, reporting (total, done, failed).
    override fun isPathSupported(path: String) = isImage(path)

    override suspend fun canTransfer(files: List<PcFile>, option: Boolean): Boolean {
        val photos = files.filter { !it.isDirectory && isImage(it.name) }
        val folder = File(appContext.filesDir, "remote-thumbnails")
        return photos.isNotEmpty() && photos.all { File(folder, "%08x-%d.img".format(it.path.hashCode(), it.modified)).exists() }
    }

    override suspend fun transferFiles(files: List<PcFile>, option: Boolean, callback: (Int, Int, Int) -> Unit) {
        val pc = checkNotNull(client()) { "PC non connesso" }
        val token = checkNotNull(session()) { "PC non connesso" }
        val photos = files.filter { !it.isDirectory && isImage(it.name) }
        val folder = File(appContext.filesDir, "remote-thumbnails").apply { mkdirs() }
        var done = 0
        var failed = 0
        callback(photos.size, 0, 0)
        photos.forEach { item ->
            currentCoroutineContext().ensureActive()
            val target = File(folder, "%08x-%d.img".format(item.path.hashCode(), item.modified))
            val bytes = if (target.exists()) null else runCatching { pc.thumbnail(token, item.path, false, 128) }.getOrNull()
            if (bytes != null) withContext(Dispatchers.IO) { target.writeBytes(bytes) }
            if (target.exists()) {
                done++
                thumbnails = thumbnails + (item.path to target)
            } else {
                failed++
            }
            callback(photos.size, done, failed)
        }
    }

    private fun isImage(name: String) =
        name.substringAfterLast('.', "").lowercase() in setOf("jpg", "jpeg", "png", "gif", "webp", "heic", "bmp")

    // A PC item's name, kept only when it is a single name inside its folder.
    private fun plainName(name: String): String {
        check(name != "." && name != ".." && '/' !in name && '\\' !in name) { "Nome non valido: $name" }
        return name
    }
}
