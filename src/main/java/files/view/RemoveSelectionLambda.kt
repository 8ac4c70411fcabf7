/*
 * Moves a selection to its next step. In PC mode with a callback, it hands the selection to that
 * callback. Otherwise it switches the selection view model into choosing a PC or choosing a
 * destination. Choosing a PC narrows the connection's files to the selected paths, returns
 * browsing to the root, and asks for all-files access if needed. Choosing a destination clears the
 * view-mode selection and loads the root folder.
 */
package files.view

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.connection.ConnectionViewModel
import app.files.viewmodel.FileViewModeViewModel
import app.files.viewmodel.FilesSelectionViewModel
import app.files.viewmodel.FilesViewModel

class RemoveSelectionLambda(private val isPc: Boolean, private val onSelectionConfirm: ((List<String>, String) -> Unit)?, private val selected: List<String>, private val selectionVm: FilesSelectionViewModel, private val canSelect: Boolean, private val viewModel: FileViewModeViewModel, private val connectionVm: ConnectionViewModel, private val filesVm: FilesViewModel, private val hasAllAccess: Boolean, private val context: Context, private val launcherIntent: ManagedActivityResultLauncher<Intent, ActivityResult>, private val launcherPermissions: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) : () -> Unit {

    fun removeSelected() {
        if (isPc && onSelectionConfirm != null) {
            // The selection passes through toList before reaching the callback, together with an
            // empty second argument, and uploads are cleared right after.
            onSelectionConfirm.invoke(selected.toList(), "")
            selectionVm.clearSelectionAndUploads()
            return
        }
        // The choose-PC path is taken only when selection is not allowed and the mode is not PC.
        // Every other case, including PC mode without a callback, chooses a destination.
        if (!canSelect && !isPc) {
            // Keep only the connection items whose path is selected
            connectionVm.files = connectionVm.getConnectionItems().filter {
                selected.contains(it.path)
            }
            selectionVm.setChoosingPc()
            filesVm.navigateToRoot()
            // Access is requested through the two launchers only when hasAllAccess is false.
            if (!hasAllAccess) {
                requestAllFilesAccess(context, launcherIntent, launcherPermissions)
            }
        } else {
            selectionVm.setChoosingDestination()
            viewModel.clearSelection()
            connectionVm.loadFolder("")
        }
    }

    override fun invoke() {
        this.removeSelected()
    }
}
