/*
 * Fills a lazy list with either PC files or phone files, chosen by fromPc, and gives each row its
 * own key provider. Each row is drawn by a row composable that gets the selection state, the sort
 * flag, the view models and the shared MutableState holders passed in at construction. After the
 * rows, at most one placeholder item is added, and only when the chosen list is empty and its
 * conditions hold. Nothing is kept between calls, so each invoke rebuilds the list from the values
 * captured at construction.
 */
package files.view

import androidx.compose.foundation.lazy.items

class FilesLazyListContent(
    private val fromPc: Boolean,
    private val pcFiles: List<app.connection.PcFile>,
    private val connection: app.connection.ConnectionViewModel,
    private val phoneFiles: List<app.fileview.PhoneFile>,
    private val folderReady: Boolean,
    private val searching: Boolean,
    private val currentPath: String,
    private val selectedPaths: List<String>,
    private val selectMode: Boolean,
    private val sortByDate: Boolean,
    private val pairState: androidx.compose.runtime.MutableState<Pair<String, String>?>,
    private val selectionViewModel: app.files.viewmodel.FilesSelectionViewModel,
    private val viewModeViewModel: app.files.viewmodel.FileViewModeViewModel,
    private val showPcHint: Boolean,
    private val selectedIds: Set<String>,
    private val filesViewModel: app.files.viewmodel.FilesViewModel,
    private val context: android.content.Context,
    private val playbackState: androidx.compose.runtime.MutableState<app.audioplayback.VideoPlaybackRequest?>,
    private val pendingFile: androidx.compose.runtime.MutableState<java.io.File?>
) : (androidx.compose.foundation.lazy.LazyListScope) -> kotlin.Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope): kotlin.Unit {
    // fromPc picks exactly one source, and the other list is ignored even if it has entries.
    if (fromPc) {
        scope.items(
            items = pcFiles,
            key = FilesItemKeyProvider
        ) { pcFile ->
            FilesItemContent(
                pcFile,
                connection,
                selectedPaths,
                selectMode,
                sortByDate,
                pairState,
                selectionViewModel,
                viewModeViewModel
            )
        }
        // Hint shown while no PC is connected and no device name is known
        if (pcFiles.isEmpty() && !connection.isDeviceConnected() && connection.device2Name.isBlank()) {
            scope.item {
                EmptyFilesContent(showPcHint, connection)
            }
        }
    } else {
        scope.items(
            items = phoneFiles,
            key = FilesItemKeyLambda
        ) { phoneFile ->
            FilesItemContentLambda(
                phoneFile,
                selectedPaths,
                connection,
                selectedIds,
                selectMode,
                filesViewModel,
                selectionViewModel,
                sortByDate,
                viewModeViewModel,
                context,
                playbackState,
                pendingFile,
                pairState
            )
        }
        // The empty-folder placeholder needs an empty list, a loaded folder, no search running and
        // a blank currentPath. An empty search result or an empty folder with a non-blank path
        // shows nothing.
        if (phoneFiles.isEmpty() && folderReady && !searching && currentPath.isBlank()) {
            scope.item {
                EmptyFolderContent()
            }
        }
    }
    }
}
