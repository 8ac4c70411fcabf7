/*
 * Holds the file browser's view-mode state (photo mode, grid or list, column count, a status code
 * and transfer progress) in one StateFlow, and keeps per-folder choices in a FolderChoiceStore.
 * Every entry point copies fields of the immutable FileViewModeUiState through update, so
 * collectors of uiState see each change as a new value. refreshFolder is the main path: it decides
 * the layout of a newly loaded folder and, on repeat calls in photo mode, steps through status
 * codes, running a transfer at status 2. updateTotals pushes layouts onto selectedItems, and
 * onFolderSettled or incrementSequence pop them. currentViewKey marks the one view whose next
 * refresh runs the photo check.
 */
package app.files.viewmodel

import androidx.lifecycle.ViewModel
import app.connection.PcFile
import app.fileview.ActiveFileViewState
import app.fileview.FileViewModeUiState
import app.fileview.FolderChoiceStore
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FileViewModeViewModel
    constructor(
        private val preferences: FolderChoiceStore,
    ) : ViewModel() {
        // Seeded from the store's global grid default and column count, so a fresh instance starts
        // in the default layout with every other field at its FileViewModeUiState default.
        private val state = MutableStateFlow(
            FileViewModeUiState(
                gridLayout = preferences.isGridDefault(),
                gridColumns = preferences.getDefaultColumns(),
            ),
        )
        val uiState: StateFlow<FileViewModeUiState> = state.asStateFlow()
        // Set only by setActiveViewKey and cleared by most other transitions; refreshFolder runs
        // the photo check at status 0 only while this equals the refreshed viewKey.
        private var currentViewKey: String? = null

        fun setSyncing(value: Boolean) {
            state.update { it.copy(syncing = value) }
        }

        // Passing true forces grid layout, while false falls back to the stored default; columns
        // are always reset to the default count. With default list and 3 columns, true gives grid
        // with 3 columns and false gives list with 3.
        fun setShowHidden(value: Boolean) {
            state.update {
                it.copy(gridLayout = value || preferences.isGridDefault(), gridColumns = preferences.getDefaultColumns())
            }
        }

        // Unlike reset, rebuilds the whole state from defaults, dropping the folder, sequence,
        // viewKeys and saved layouts.
        fun resetState() {
            currentViewKey = null
            state.value = FileViewModeUiState(
                gridLayout = preferences.isGridDefault(),
                gridColumns = preferences.getDefaultColumns(),
            )
        }

        fun reset() {
            state.update { it.copy(pageCount = 0) }
        }

        // Bumping sequence makes the next refreshFolder of the same folder build a new settledKey
        // and restart from status 0. Adding the current folder to viewKeys stops that folder from
        // entering photo mode by itself when it is next loaded as a new folder.
        fun setActiveViewKey(viewKey: String) {
            currentViewKey = viewKey
            preferences.saveFolderChoice(viewKey, photo = true)
            state.update {
                it.copy(
                    photoMode = true,
                    gridLayout = true,
                    gridColumns = 4,
                    syncing = false,
                    status = 0,
                    settledKey = "",
                    viewKeys = it.viewKeys + it.currentFolder,
                    loadingMore = false,
                    sequence = it.sequence + 1,
                )
            }
        }

        // Computes a layout without changing state. A cached folder keeps the live values;
        // otherwise a saved choice wins over global defaults. With no cache and a saved false
        // choice whose store holds grid and 2 columns, the result is list mode off photo, grid, 2
        // columns; a saved true choice gives photo mode with 4 columns whatever the store holds.
        fun resolveViewState(
            viewKey: String,
            folderIdentity: String,
        ): ActiveFileViewState {
            val current = state.value
            val savedPhotoMode = preferences.getSavedFolderChoice(viewKey)
            val folderCached = current.currentFolder == folderIdentity
            val photoMode = if (folderCached) current.photoMode else savedPhotoMode == true
            val gridLayout = when {
                folderCached -> current.gridLayout
                savedPhotoMode != null -> preferences.hasFolderChoice(viewKey)
                else -> preferences.isGridDefault()
            }
            // Photo mode always uses a four-column grid.
            val gridColumns = when {
                photoMode -> 4
                folderCached -> current.gridColumns
                savedPhotoMode != null -> preferences.getFolderColumns(viewKey)
                else -> preferences.getDefaultColumns()
            }
            // True when the folder is cached, has any saved choice, or the state is already marked
            // loaded.
            return ActiveFileViewState(
                loadingPreferences = folderCached ||
                    savedPhotoMode != null ||
                    current.isLoaded,
                photoMode = photoMode,
                gridLayout = gridLayout,
                gridColumns = gridColumns,
            )
        }

        // Sets status 3 but leaves loadingMore, sequence and currentViewKey as they are;
        // activateView does the same and also clears loadingMore.
        fun showFolder(viewKey: String) {
            preferences.saveFolderChoice(viewKey, photo = true)
            state.update {
                it.copy(photoMode = true, gridLayout = true, gridColumns = 4, status = 3)
            }
        }

        fun activateView(viewKey: String) {
            preferences.saveFolderChoice(viewKey, photo = true)
            state.update {
                it.copy(
                    photoMode = true,
                    gridLayout = true,
                    gridColumns = 4,
                    status = 3,
                    loadingMore = false,
                )
            }
        }

        // Writes a non-photo choice to the store and leaves photo mode, but does not change
        // gridLayout or gridColumns in state; callers apply those. When photo mode was on, the
        // current folder leaves viewKeys, so a later fresh load of it may enter photo mode on its
        // own again.
        fun updateViewSettings(
            viewKey: String,
            gridLayout: Boolean,
            gridColumns: Int,
        ) {
            currentViewKey = null
            preferences.saveFolderChoice(viewKey, photo = false, grid = gridLayout, columns = gridColumns)
            state.update {
                if (it.photoMode) {
                    it.copy(photoMode = false, viewKeys = it.viewKeys - it.currentFolder)
                } else {
                    it.copy(photoMode = false)
                }
            }
        }

        // The second update is needed because updateViewSettings only writes the store and clears
        // photo mode.
        fun selectViewAt(
            viewKey: String,
            gridColumns: Int,
        ) {
            updateViewSettings(viewKey, gridLayout = true, gridColumns = gridColumns)
            state.update { it.copy(gridLayout = true, gridColumns = gridColumns, syncing = false) }
        }

        // Keeps the current column count in the store while switching to list layout.
        fun deactivateView(viewKey: String) {
            updateViewSettings(viewKey, gridLayout = false, gridColumns = state.value.gridColumns)
            state.update { it.copy(gridLayout = false, syncing = false) }
        }

        fun clearSelection() {
            state.update { it.copy(selectedItems = emptyList()) }
        }

        // Pops the last saved layout from selectedItems without applying it; an empty list stays
        // empty.
        fun incrementSequence() {
            state.update { it.copy(selectedItems = it.selectedItems.dropLast(1)) }
        }

        // Pushes the current grid flag and column count so onFolderSettled can restore them later.
        fun updateTotals() {
            state.update {
                it.copy(selectedItems = it.selectedItems + (it.gridLayout to it.gridColumns))
            }
        }

        fun showEmpty() {
            state.update { it.copy(status = 2) }
        }

        // Same status as showEmpty, but also clears pageCount.
        fun showError() {
            state.update { it.copy(status = 2, pageCount = 0) }
        }

        // Does nothing while a refresh is active. Otherwise marks the state loaded and pops the
        // last saved layout, falling back to grid with 4 columns when the stack is empty.
        fun onFolderSettled(refreshActive: Boolean) {
            if (!refreshActive) {
                currentViewKey = null
                state.update { it.copy(isLoaded = true) }
                // Restore the layout that was saved before the last view was pushed.
                val (previousGridLayout, previousGridColumns) = state.value.selectedItems
                    .lastOrNull() ?: (true to 4)
                state.update {
                    it.copy(
                        selectedItems = it.selectedItems.dropLast(1),
                    )
                }
                // The popped layout is applied only when leaving photo mode; a stack ending in
                // (false, 3) turns photo mode into a list with 3 columns, and outside photo mode
                // the popped entry is simply discarded.
                if (state.value.photoMode) {
                    state.update {
                        it.copy(
                            photoMode = false,
                            gridLayout = previousGridLayout,
                            gridColumns = previousGridColumns,
                            status = 0,
                            loadingMore = false,
                            pageCount = 0,
                        )
                    }
                }
            }
        }

        // Runs on each folder load. A passive refresh only applies the folder's layout; a change
        // of folder resets paging and picks the layout, possibly entering photo mode; a repeat
        // call for the same folder in photo mode advances the status.
        suspend fun refreshFolder(
            folder: String,
            viewKey: String,
            files: List<PcFile>,
            isMove: Boolean,
            transfer: TransferGateway,
            refreshActive: Boolean = true,
        ) {
            // A refresh for another view drops the remembered key, so the status 0 photo check is
            // skipped for it.
            if (currentViewKey != viewKey) {
                currentViewKey = null
            }
            // Layout comes from the live state for the same folder, then from the saved choice,
            // then from defaults, and photo mode is always left.
            if (!refreshActive) {
                val sameFolder = state.value.currentFolder == folder
                state.update {
                    it.copy(
                        photoMode = false,
                        gridLayout = when {
                            sameFolder -> it.gridLayout
                            preferences.getSavedFolderChoice(viewKey) != null -> preferences.hasFolderChoice(viewKey)
                            else -> preferences.isGridDefault()
                        },
                        gridColumns = when {
                            sameFolder -> it.gridColumns
                            preferences.getSavedFolderChoice(viewKey) != null -> preferences.getFolderColumns(viewKey)
                            else -> preferences.getDefaultColumns()
                        },
                        status = 0,
                        currentFolder = folder,
                        loadingMore = false,
                        pageCount = 0,
                    )
                }
                return
            }
            val loadedFolder = state.value.currentFolder
            if (loadedFolder != folder) {
                val savedPhotoMode = preferences.getSavedFolderChoice(viewKey)
                // Folders in viewKeys never enter photo mode here. Otherwise a saved true choice
                // enters it, and with no saved choice it happens only while isLoaded is still
                // false, some non-directory file is a photo, and the gateway accepts the whole
                // list. isLoaded is read before the update below clears it.
                val canReturn = folder in state.value.viewKeys
                // A new folder enters photo mode when chosen before, or when it has photo files on first load.
                val shouldPhotoMode = !canReturn &&
                    (
                        savedPhotoMode == true ||
                            (
                                !state.value.isLoaded &&
                                    savedPhotoMode == null &&
                                    files.firstOrNull { !it.directory && transfer.isPhotoFile(it.name) } != null &&
                                    transfer.isPhotoFolder(files, isMove)
                                )
                        )
                state.update {
                    it.copy(status = 0, currentFolder = folder, isLoaded = false, loadingMore = false, pageCount = 0)
                }
                // With a saved true choice neither block below runs, so a folder listed in
                // viewKeys keeps this grid of 4 without photo mode.
                if (state.value.photoMode) {
                    state.update { it.copy(photoMode = false, gridLayout = true, gridColumns = 4) }
                }
                if (savedPhotoMode == null) {
                    state.update {
                        it.copy(gridLayout = preferences.isGridDefault(), gridColumns = preferences.getDefaultColumns())
                    }
                }
                if (savedPhotoMode == false) {
                    state.update {
                        it.copy(
                            gridLayout = preferences.hasFolderChoice(viewKey),
                            gridColumns = preferences.getFolderColumns(viewKey),
                        )
                    }
                }
                // Entering photo mode saves the choice again and sets status 4 directly, skipping
                // the status 0 check.
                if (shouldPhotoMode) {
                    preferences.saveFolderChoice(viewKey, photo = true)
                    state.update {
                        it.copy(photoMode = true, gridLayout = true, gridColumns = 4, status = 4)
                    }
                }
                return
            }
            // Clearing settledKey means a later return to photo mode for this folder restarts at
            // status 0.
            if (!state.value.photoMode) {
                state.update { it.copy(status = 0, settledKey = "", loadingMore = false) }
                return
            }
            // Each folder visit is identified by the folder and the current sequence number.
            val key = "$folder|${state.value.sequence}"
            // A new key, from a new folder or a bumped sequence, restarts the status at 0. Folder
            // docs with sequence 2 gives docs|2, and after setActiveViewKey the key becomes
            // docs|3.
            if (state.value.settledKey != key) {
                state.update { it.copy(status = 0, settledKey = key) }
            }
            when (state.value.status) {
                // Only the view marked by setActiveViewKey runs the photo check; any other view
                // goes straight to status 4. The key is cleared afterwards, so the check runs once
                // per activation.
                0 -> {
                    if (currentViewKey != viewKey) {
                        state.update { it.copy(status = 4, loadingMore = false) }
                        return
                    }
                    val canShow = transfer.isPhotoFolder(files, isMove)
                    currentViewKey = null
                    state.update { it.copy(status = if (canShow) 4 else 1, loadingMore = false) }
                }
                // Progress callbacks mirror the transfer into state. Cancellation is rethrown so
                // coroutine cancellation still propagates; any other failure sets pageCount to the
                // unfinished count, at least 1, so 10 total and 7 loaded gives 3. loadingMore is
                // cleared in every case.
                2 -> {
                    state.update {
                        it.copy(loadingMore = true, totalItems = 0, loadedItems = 0, pageCount = 0)
                    }
                    try {
                        transfer.transferFiles(
                            files = files,
                            isMove = isMove,
                            onProgress = { total, loaded, batch ->
                                state.update {
                                    it.copy(totalItems = total, loadedItems = loaded, pageCount = batch)
                                }
                            },
                        )
                    } catch (error: CancellationException) {
                        throw error
                    } catch (ignored: Exception) {
                        state.update { it.copy(pageCount = max(1, it.totalItems - it.loadedItems)) }
                    } finally {
                        state.update { it.copy(loadingMore = false) }
                    }
                    // pageCount is 0 only when no failure occurred and the last progress report,
                    // if any, gave batch 0; only then is the photo choice saved again.
                    if (state.value.pageCount == 0) {
                        preferences.saveFolderChoice(
                            viewKey,
                            photo = true,
                        )
                    }
                    // Status 4 is set whether or not the transfer failed.
                    state.update { it.copy(status = 4) }
                }
                else -> state.update { it.copy(loadingMore = false) }
            }
        }
    }

// FileViewModeUiState, ActiveFileViewState, FolderChoiceStore and TransferGateway are Java: these
// give them the Kotlin forms called above, under the names this view model uses for their fields.
private fun FileViewModeUiState(gridLayout: Boolean, gridColumns: Int) =
    FileViewModeUiState().copy(gridLayout = gridLayout, gridColumns = gridColumns)

private fun FileViewModeUiState.copy(
    photoMode: Boolean = photoGrid,
    gridLayout: Boolean = this.gridLayout,
    gridColumns: Int = this.gridColumns,
    syncing: Boolean = showViewMenu,
    status: Int = photoDecision,
    settledKey: String = photoDecisionFolder,
    currentFolder: String = photoViewFolder,
    isLoaded: Boolean = suppressPhotoRestore,
    viewKeys: Set<String> = photoGridOptOut,
    selectedItems: List<Pair<Boolean, Int>> = viewStack,
    loadingMore: Boolean = photoPreparing,
    loadedItems: Int = photoPrepared,
    totalItems: Int = photoTotal,
    pageCount: Int = photoFailures,
    sequence: Int = photoGridRun,
) = FileViewModeUiState(
    photoMode, gridLayout, gridColumns, syncing, status, settledKey, currentFolder, isLoaded, viewKeys,
    selectedItems, loadingMore, loadedItems, totalItems, pageCount, sequence,
)

private val FileViewModeUiState.photoMode get() = photoGrid
private val FileViewModeUiState.status get() = photoDecision
private val FileViewModeUiState.settledKey get() = photoDecisionFolder
private val FileViewModeUiState.currentFolder get() = photoViewFolder
private val FileViewModeUiState.isLoaded get() = suppressPhotoRestore
private val FileViewModeUiState.viewKeys get() = photoGridOptOut
private val FileViewModeUiState.selectedItems get() = viewStack
private val FileViewModeUiState.loadedItems get() = photoPrepared
private val FileViewModeUiState.totalItems get() = photoTotal
private val FileViewModeUiState.pageCount get() = photoFailures
private val FileViewModeUiState.sequence get() = photoGridRun

private fun ActiveFileViewState(loadingPreferences: Boolean, photoMode: Boolean, gridLayout: Boolean, gridColumns: Int) =
    ActiveFileViewState(photoMode, gridLayout, gridColumns, loadingPreferences)

private fun FolderChoiceStore.saveFolderChoice(viewKey: String, photo: Boolean, grid: Boolean = photo, columns: Int = 4) =
    saveFolderChoice(viewKey, photo, grid, columns)

private fun TransferGateway.isPhotoFile(name: String) = isPathSupported(name)

private suspend fun TransferGateway.isPhotoFolder(files: List<PcFile>, isMove: Boolean) = canTransfer(files, isMove) == true

private suspend fun TransferGateway.transferFiles(files: List<PcFile>, isMove: Boolean, onProgress: (Int, Int, Int) -> Unit) {
    transferFiles(files, isMove) { total, loaded, batch -> onProgress(total, loaded, batch) }
}
