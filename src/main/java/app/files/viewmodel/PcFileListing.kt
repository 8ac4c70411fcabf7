/*
 * Holds Compose-observable state for a PC folder listing and fills it by paging through
 * client.listFolder on the IO dispatcher. refresh cancels any earlier job, launches one in the
 * given scope, and loops on each response's nextOffset until it is negative, merging every page
 * into entries by path. On the first blank-path request, a virtual root that names an initialPath
 * redirects the load there once. Setters are private, so state changes only through the public
 * methods.
 */
package app.files.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.connection.PcFile
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PcFileListing(
    private val scope: CoroutineScope,
    private val host: SyncService
) {
    var requestedPath by mutableStateOf("")
        private set
    var entries by mutableStateOf(emptyList<PcFile>())
        private set
    var label by mutableStateOf("PC")
        private set
    var displayPath by mutableStateOf("")
        private set
    var isRefreshing by mutableStateOf(false)
        private set
    var isVirtualRoot by mutableStateOf(false)
        private set
    var isLoading by mutableStateOf(false)
        private set

    /**
     * -1 means no further page is known; refresh stores each page's nextOffset here, so it ends
     * negative once paging finishes.
     */
    var nextOffset by mutableStateOf(-1)
        private set
    /**
     * Remembers the path of the latest refresh so effectivePath still resolves when requestedPath
     * is blank, for example after clearEntries.
     */
    private var fallbackPath = ""
    /**
     * Guards the one-time initialPath redirect; reset clears it so a later blank-path refresh may
     * redirect again.
     */
    private var initialPathApplied = false
    private var refreshJob: Job? = null

    val effectivePath: String
        get() = requestedPath.ifBlank { fallbackPath }

    fun update(path: String, files: List<PcFile>) {
        entries = files
        requestedPath = path
        nextOffset = -1
    }

    fun clearEntries() {
        entries = emptyList()
        requestedPath = ""
        nextOffset = -1
    }

    fun cancelRefresh() {
        refreshJob?.cancel()
    }

    fun clearFallbackPath() {
        fallbackPath = ""
    }

    /**
     * Leaves entries and requestedPath untouched; with clearPath false, label and displayPath also
     * survive.
     */
    fun reset(clearPath: Boolean) {
        fallbackPath = ""
        isLoading = false
        initialPathApplied = false
        if (clearPath) {
            label = ""
            displayPath = ""
        }
    }

    // Device name and current label joined by '|'.
    fun listingKey(): String = "${host.deviceName.orEmpty()}|$label"

    /**
     * Returns without launching if there is no connection state or device address; keepEntries
     * true merges new pages onto the current entries instead of starting from empty.
     */
    fun refresh(path: String = requestedPath, keepEntries: Boolean = false) {
        val client = host.connectionState ?: return
        val address = host.deviceAddress ?: return
        // Cancelling first means only the newest request keeps writing state.
        refreshJob?.cancel()
        refreshJob = scope.launch {
            isRefreshing = true
            displayPath = ""
            if (!keepEntries) {
                entries = emptyList()
                nextOffset = -1
            }
            fallbackPath = path
            try {
                var offset = 0
                var nextPageOffset: Int
                do {
                    val response = withContext(Dispatchers.IO) {
                        client.listFolder(address, path, offset).also {
                            host.sendMessage(
                                "${host.deviceName.orEmpty()}|${it.optString("label", path)}",
                                path
                            )
                        }
                    }
                    // The flag is set before the check, so a root without initialPath is not
                    // re-checked on later pages or refreshes.
                    if (path.isBlank() && !initialPathApplied) {
                        initialPathApplied = true
                        val initialPath = response.optString("initialPath")
                        if (initialPath.isNotBlank() && response.optBoolean("virtualRoot")) {
                            // The nested call cancels this job and launches a new one, and the
                            // return keeps root data from being stored.
                            refresh(initialPath, keepEntries = false)
                            return@launch
                        }
                    }
                    val array = response.getJSONArray("entries")
                    val files = buildList(array.length()) {
                        for (index in 0 until array.length()) {
                            array.getJSONObject(index).run {
                                add(
                                    PcFile(
                                        name = getString("name"),
                                        path = getString("path"),
                                        isDirectory = getBoolean("directory"),
                                        size = getLong("size"),
                                        modified = optLong("modified"),
                                        version = optString("version")
                                    )
                                )
                            }
                        }
                    }
                    // distinctBy keeps the first item for each path, so an entry already listed
                    // wins over a duplicate in a later page.
                    entries = (entries + files).distinctBy { it.path }
                    requestedPath = path
                    label = response.optString("label", path)
                    isVirtualRoot = response.optBoolean("virtualRoot")
                    // An explicit sharingRequired value wins; without it, a virtual root whose
                    // final page is empty counts as loading. For example, virtualRoot true, no
                    // entries and nextOffset -1 give true.
                    isLoading = response.optBoolean(
                        "sharingRequired",
                        isVirtualRoot && files.isEmpty() && response.optInt("nextOffset", -1) < 0
                    )
                    val currentOffset = offset

                    // A non-negative next offset must move forward, a negative one ends paging.
                    nextPageOffset = response.getInt("nextOffset")
                    // check throws IllegalStateException for an offset that does not advance, such
                    // as 50 after 50, and the generic catch reports it instead of looping.
                    check(nextPageOffset < 0 || nextPageOffset > currentOffset)
                    offset = nextPageOffset

                    // Updated after every page, so observers see -1 only after the last one.
                    nextOffset = offset
                } while (offset >= 0)
                // Skipped for a virtual root, or when requestedPath no longer equals path.
                if (!isVirtualRoot && requestedPath == path) {
                    host.uploadFiles(
                        listingKey(),
                        path,
                        entries.filter { it.path.substringBeforeLast('/', missingDelimiterValue = "") == path }
                    )
                }
            } catch (e: CancellationException) {
                // Rethrown so cancellation by a newer refresh is not reported as an error.
                throw e
            } catch (e: Exception) {
                host.reportError(e)
                // Any other failure, including a missing JSON field, stops paging and puts the
                // shared-folder hint in displayPath.
                displayPath = ACCESS_DENIED_MESSAGE
            } finally {
                // Runs on success, failure and cancellation alike; only the newest job clears the flag.
                if (refreshJob === coroutineContext[Job]) isRefreshing = false
            }
        }
    }

    companion object {
        const val ACCESS_DENIED_MESSAGE =
            "Accesso alle cartelle non disponibile. Sul PC apri Dispositivi → il tuo dispositivo → Aggiungi cartella condivisa, poi premi Riprova."
    }
}

// PcFile is a Java class: this gives its constructor the named form used above.
private fun PcFile(name: String, path: String, isDirectory: Boolean, size: Long, modified: Long, version: String) =
    PcFile(name, path, isDirectory, size, modified, version)
