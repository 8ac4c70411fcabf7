/*
 * Holds the activity screen's state in a Compose state object, seeded from SavedStateHandle so the
 * filter and tools toggle survive recreation, and changes it only by copying through updateState.
 * A polling loop reloads entries from the repository on ioDispatcher. Export and clear run as
 * one-shot coroutines that report failures through a notice; refresh reloads the entries once.
 * Clearing takes two steps: requestClear sets confirmClear, then confirmClear runs the clear only
 * while confirming and not already clearing. All coroutines run in the injected scope when one is
 * given, otherwise in viewModelScope.
 */
package activity.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import app.activities.ActivityNotice
import app.activities.ActivityRepository
import app.activities.ActivityUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityViewModel internal constructor(
    private val repository: ActivityRepository,
    private val savedState: SavedStateHandle = SavedStateHandle(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val scope: CoroutineScope? = null,
) : ViewModel() {

    /**
     * The running poll coroutine, or null after stopPolling; startPolling's guard keeps at most
     * one loop alive.
     */
    private var pollJob: Job? = null

    private val state =
        mutableStateOf(
            ActivityUiState(
                filter = savedState.get<String>("activity.filter") ?: "all",
                showTools = savedState.get<Boolean>("activity.tools") ?: false,
            ),
        )

    val uiState: ActivityUiState
        get() = state.value

    fun getScope(): CoroutineScope = scope ?: viewModelScope

    /**
     * Polling is stopped explicitly because an injected scope is not cancelled along with the
     * ViewModel.
     */
    override fun onCleared() {
        stopPolling()
    }

    fun startPolling() {
        // Repeated calls are no-ops while the loop runs; a cancelled or finished job lets a new
        // loop start.
        if (pollJob?.isActive == true) return

        // Reloads the entries every 500 ms while the scope is active
        val newJob = getScope().launch {
            while (isActive) {
                val activities = withContext(ioDispatcher) { repository.getActivities() }
                updateState(state.value.copy(entries = activities))
                delay(500L)
            }
        }
        pollJob = newJob
    }

    fun stopPolling() {
        pollJob?.cancel()
        pollJob = null
    }

    fun selectFilter(filter: String) {
        // Any other value is ignored, leaving both saved and UI state unchanged.
        if (filter !in setOf("all", "upload", "download", "backup")) return
        savedState["activity.filter"] = filter
        updateState(state.value.copy(filter = filter))
    }

    fun dismissFiles() {
        updateState(state.value.copy(filesDialog = null))
    }

    fun dismissClear() {
        updateState(state.value.copy(confirmClear = false))
    }

    fun requestClear() {
        if (!state.value.hasNonRunningEntries) return
        updateState(state.value.copy(confirmClear = true))
    }

    fun exportFile(uri: String?) {
        if (uri == null) return
        getScope().launch {
            try {
                withContext(ioDispatcher) {
                    repository.exportToUri(uri)
                }
                updateState(state.value.copy(notice = ActivityNotice.Exported))
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                updateState(state.value.copy(notice = ActivityNotice.ExportFailed))
            }
        }
    }

    fun confirmClear() {
        // A second call while a clear is running returns here, so only one clear runs at a time.
        if (!state.value.isConfirmingClear || state.value.isClearingActive) return
        updateState(state.value.copy(confirmClear = false, clearing = true))
        // Clears the stored entries, then reloads what is left
        getScope().launch {
            try {
                val entries = withContext(ioDispatcher) {
                    repository.clear()
                    repository.getActivities()
                }
                updateState(state.value.copy(entries = entries))
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                updateState(state.value.copy(notice = ActivityNotice.ClearFailed))
            } finally {
                updateState(state.value.copy(clearing = false))
            }
        }
    }

    fun showFiles(id: String) {
        updateState(state.value.copy(filesDialog = id))
    }

    fun toggleTools() {
        // The flipped value is saved first, so a recreated ViewModel restores the same toggle.
        val shown = !state.value.isToolsShown
        savedState["activity.tools"] = shown
        updateState(state.value.copy(showTools = shown))
    }

    /** Reloads the entries once, such as when the screen comes back to the foreground. */
    fun refresh() {
        getScope().launch {
            val activities = withContext(ioDispatcher) { repository.getActivities() }
            updateState(state.value.copy(entries = activities))
        }
    }

    private fun updateState(newState: ActivityUiState) {
        state.value = newState
    }

    /** Builds the view model with the repository given and the SavedStateHandle of its owner. */
    class Factory(context: Context, private val repository: ActivityRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            ActivityViewModel(repository, extras.createSavedStateHandle()) as T
    }
}
