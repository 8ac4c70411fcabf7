/*
 * Runs a folder browser: the current path, ancestor stack, title, search text and sort choice live
 * in a StateFlow of FilesUiState and are mirrored into SavedStateHandle so they survive
 * recreation. Each navigation call replaces the state through updateState, then calls reload to
 * fetch entries for the new currentPath in viewModelScope. Nothing is listed while the repository
 * is not ready.
 */
package app.files.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fileview.FileViewRepository
import app.fileview.FilesUiState
import app.fileview.PhoneFile
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FilesViewModel(
    private val repository: FileViewRepository,
    private val handle: SavedStateHandle,
    private val rootTitle: String,
    private val onFolderListed: suspend (path: String) -> Unit = {}
) : ViewModel() {

    // Keys under which updateState persists state; the message is shown when listing a folder
    // throws.
    companion object {
        private const val KEY_CURRENT = "files_current"
        private const val KEY_PARENTS = "files_parents"
        private const val KEY_TITLE = "files_title"
        private const val KEY_SEARCH = "files_search"
        private const val KEY_SORT = "files_sort"
        private const val MSG_INACCESSIBLE_FOLDER =
            "Cartella non accessibile. Torna alla cartella superiore."
    }

    // Restored after recreation, else the repository root, no parents, rootTitle, empty search and
    // dateSort off.
    private val initialPath = handle.get<String>(KEY_CURRENT) ?: repository.rootPath
    private val initialParents = handle.get<Array<String>>(KEY_PARENTS)?.asList().orEmpty()
    private val initialTitle = handle.get<String>(KEY_TITLE) ?: rootTitle
    private val initialSearch = handle.get<String>(KEY_SEARCH) ?: ""
    private val initialSort = handle.get<Boolean>(KEY_SORT) ?: false

    private val mutableState = MutableStateFlow(
        FilesUiState().copy(
            currentPath = initialPath,
            parentFolders = initialParents,
            title = initialTitle,
            allowed = repository.isAvailable,
            search = initialSearch,
            dateSort = initialSort
        )
    )
    val state: StateFlow<FilesUiState> = mutableState.asStateFlow()
    private var reloadJob: Job? = null
    private var reloadGeneration = 0

    // Entries are never persisted, so a restored instance fetches them again here.
    init {
        reload()
    }

    // Parents come from the path, not the current stack: for root /r and path /r/a/b, the
    // ancestors /r/a, /r and / are filtered to those at or under the root, then reversed to [/r,
    // /r/a]. Search and the old listing are cleared.
    fun openFolder(path: String) {
        val root = repository.rootPath

        // Ancestors of the folder that lie inside the root, outermost first.
        val parents = generateSequence(File(path).parentFile) { it.parentFile }
        .filter { parent -> parent.path == root || parent.path.startsWith("$root/") }
        .map { parent -> parent.path }
        .toList()
        .reversed()

        val prev = state.value
        updateState(
            prev.copy(
                currentPath = path,
                parentFolders = parents,
                title = titleFor(path),
                loadedFolder = emptyList(),
                loadedFolderName = "",
                error = "",
                allowed = repository.isAvailable,
                search = ""
            )
        )
        reload()
    }

    // Unlike openFolder, this pushes the current path onto the existing stack and keeps the given
    // title and the search text.
    fun openFolderWithTitle(path: String, title: String) {
        val prev = state.value
        updateState(
            prev.copy(
                currentPath = path, parentFolders = prev.parentFolders + prev.currentPath, title =
                title
            )
        )
        reload()
    }

    val currentPath: String
        get() = mutableState.value.currentPath

    // Reloads only when readiness flips, so repeated calls with no change do nothing.
    fun refreshHiddenFlag() {
        val newFlag = repository.isAvailable
        if (newFlag != mutableState.value.allowed) {
            mutableState.update { it.copy(allowed = newFlag) }
            reload()
        }
    }

    fun reload() {
        // Cancelling first stops an older, slower load from overwriting results for the folder now
        // shown.
        reloadJob?.cancel()
        val current = mutableState.value.currentPath
        // Without readiness no job starts; the list is only emptied.
        if (!mutableState.value.allowed) {
            mutableState.update { it.copy(loadedFolder = emptyList()) }
            return
        }

        val generation = ++reloadGeneration
        reloadJob = viewModelScope.launch {
            try {
                mutableState.update { it.copy(loading = true, error = "") }
                val entries = repository.loadEntries(current)
                onFolderListed(current)
                mutableState.update {
                    it.copy(
                        loadedFolder = entries, loadedFolderName = current
                    )
                }
            } catch (ce: CancellationException) {
                // Rethrown so cancellation by a newer reload is not reported as an inaccessible
                // folder.
                throw ce
            } catch (e: Exception) {
                // loadedFolderName is still set, tying the error to the folder requested.
                mutableState.update {
                    it.copy(
                        loadedFolder = emptyList(),
                        loadedFolderName = current,
                        error = MSG_INACCESSIBLE_FOLDER
                    )
                }
            } finally {
                if (generation == reloadGeneration) {
                    mutableState.update { it.copy(loading = false) }
                }
            }
        }
    }

    fun navigateToRoot() {
        updateState(mutableState.value.copy(
            currentPath = repository.rootPath,
            parentFolders = emptyList(),
            title = rootTitle
        ))
        reload()
    }

    // Pops the last parent and opens it; with an empty stack it returns false and changes nothing.
    fun navigateUp(): Boolean {
        val prev = mutableState.value
        val parent = prev.parentFolders.lastOrNull() ?: return false
        val updatedParents = prev.parentFolders.dropLast(1)
        updateState(prev.copy(
            currentPath = parent,
            parentFolders = updatedParents,
            title = titleFor(parent)
        ))
        reload()
        return true
    }

    fun setSearchQuery(query: String) { updateState(mutableState.value.copy(search = query)) }
    fun setSortOrder(isDateSort: Boolean) { updateState(mutableState.value.copy(dateSort = isDateSort)) }

    // Writes the persisted fields to the handle before publishing; entries, error and loading are
    // not saved.
    private fun updateState(newState: FilesUiState) {
        handle[KEY_CURRENT] = newState.currentPath
        handle[KEY_PARENTS] = newState.parentFolders.toTypedArray()
        handle[KEY_TITLE] = newState.title
        handle[KEY_SEARCH] = newState.search
        handle[KEY_SORT] = newState.dateSort
        mutableState.value = newState
    }

    // The root shows rootTitle, any other path its last segment, so /r/a/b gives b.
    private fun titleFor(path: String): String {
        if (path == repository.rootPath) {
            return rootTitle
        }
        return File(path).name
    }
}

// FilesUiState is a Java class: these give its copy the Kotlin form called above.
private fun FilesUiState.copy(
    currentPath: String = current,
    parentFolders: List<String> = parents,
    title: String = this.title,
    loadedFolder: List<PhoneFile>? = entries,
    loadedFolderName: String = this.loadedFolder,
    loading: Boolean = this.loading,
    error: String = this.error,
    allowed: Boolean = this.allowed,
    search: String = this.search,
    dateSort: Boolean = this.dateSort
) = FilesUiState(currentPath, parentFolders, title, loadedFolder.orEmpty(), loadedFolderName, loading, error, allowed, search, dateSort)

private val FilesUiState.currentPath: String get() = current
private val FilesUiState.parentFolders: List<String> get() = parents
