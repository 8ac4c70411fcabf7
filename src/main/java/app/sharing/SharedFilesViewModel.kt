/*
 * Holds a batch of incoming shared content URIs, looks up their display names in the background
 * and copies them to a chosen folder, exposing Compose state for the UI. receiveIntent takes a new
 * batch only when none is held, stores the URI strings in SavedStateHandle and starts loadNames.
 * saveToPhone pairs each URI with its loaded name and copies on the IO dispatcher, publishing
 * progress and then either a CompletedTransfer or a message. clearSharedFiles resets everything
 * but does nothing while a save runs.
 */
package app.sharing

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.sharing.ShareImportActivityKt.extractSharedUris
import app.sharing.ShareImportActivityKt.sanitizeFileName
import app.transfers.CompletedTransfer
import app.transfers.CompletedTransferItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.io.use

/** Holds incoming shared URIs and their display names. */
class SharedFilesViewModel(
    application: Application,
    private val savedState: SavedStateHandle,
) : AndroidViewModel(application) {
    /**
     * Rebuilt from the saved URI strings, so the batch survives recreation; names are not saved
     * and are reloaded by the init block.
     */
    var sharedFiles by mutableStateOf(
        savedState.get<Array<String>>("shared_sources")?.map(Uri::parse).orEmpty()
    )
        private set
    var names by mutableStateOf<List<String>>(emptyList())
        private set
    var savePath by mutableStateOf<String?>(null)
    var pending by mutableStateOf(false)
    var saving by mutableStateOf(false)
        private set
    var progress by mutableStateOf(0f)
        private set
    var message by mutableStateOf("")
    var savedResult by mutableStateOf<CompletedTransfer?>(null)
    private var job: Job? = null

    val hasSharedFiles: Boolean get() = sharedFiles.isNotEmpty()

    init {
        if (hasSharedFiles) loadNames()
    }

    fun receiveIntent(intent: Intent) {
        // Drops URIs whose authority is this app's package name plus .files, so the app's own
        // files are not taken in.
        val incoming = extractSharedUris(intent).filterNot { it.authority == getApplication<Application>().packageName + ".files" }
        if (incoming.isEmpty()) return
        intent.action = "com.example.snychmyfiles.SHARE_ACCEPTED"
        if (hasSharedFiles) {
            message = "Completa o annulla la condivisione attuale prima di ricevere altri file."
            return
        }
        sharedFiles = incoming
        savedState["shared_sources"] = sharedFiles.map(Uri::toString).toTypedArray()
        names = emptyList()
        message = ""
        savePath = null
        pending = false
        loadNames()
    }

    fun cancelSave() {
        job?.cancel()
    }

    fun clearSharedFiles() {
        if (saving) return
        sharedFiles = emptyList()
        names = emptyList()
        savedState.remove<Array<String>>("shared_sources")
        savePath = null
        pending = false
        savedResult = null
        message = ""
    }

    fun loadNames() {
        val copyFiles = sharedFiles
        viewModelScope.launch {
            val loaded = withContext(Dispatchers.IO) {
                copyFiles.map { uri ->
                    runCatching {
                        getApplication<Application>().contentResolver.query(
                            uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
                        )?.use { if (it.moveToFirst()) sanitizeFileName(it.getString(0) ?: "File") else "File" } ?: "File"
                    }.getOrDefault("File")
                }
            }
            // Results apply only if sharedFiles still equals the snapshot, so a batch that was
            // replaced or cleared meanwhile does not get stale names.
            if (sharedFiles == copyFiles) names = loaded
        }
    }

    fun saveToPhone(path: String) {
        if (saving) return
        saving = true; message = ""; progress = 0f
        // zip stops at the shorter list, so only URIs whose names have already loaded are copied.
        val pairs = sharedFiles.zip(names)
        job = viewModelScope.launch {
            try {
                val copied = withContext(Dispatchers.IO) {
                    // Progress is the callback's count over the batch size: the 2nd of 4 files
                    // gives 0.5.
                    copySharedFiles(getApplication<Application>(), pairs, File(path)) { progress = it / pairs.size.toFloat() }
                }
                savedResult = CompletedTransfer(path, false, copied.map { CompletedTransferItem(it, false) })
            } catch (_: CancellationException) {
                message = "Salvataggio annullato."
            } catch (_: Exception) {
                message = "Salvataggio non riuscito. Controlla spazio e permessi oppure condividi di nuovo i file dall’app di origine."
            } finally { saving = false }
        }
    }

    /**
     * From the chooser, with no folder yet, it opens the phone's folders; with a writable phone
     * folder it saves the batch there (notices go to message, the result to savedResult).
     */
    fun save(folder: File?, message: (String) -> Unit, error: (CompletedTransfer) -> Unit) {
        if (folder != null) saveToPhone(folder.path) else if (savePath == null) savePath = "phone"
    }

    // Sending to the PC: its folders open when it can be reached; otherwise the connection is
    // asked for and the send waits for it (pending).
    fun prepareToUpload(canUpload: () -> Boolean, onConnect: () -> Unit) {
        if (canUpload()) {
            savePath = "pc"
        } else {
            pending = true
            onConnect()
        }
    }
}
