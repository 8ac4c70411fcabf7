/*
 * Handles the main action on a selection. It either forwards the selection straight to a
 * confirmation callback or asks the user to confirm a backup or send through the shared dialog
 * state. Every path ends by clearing the selection and uploads. In the dialog paths this happens
 * only after the user confirms, so dismissing the dialog keeps the selection.
 */
package files.view

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import app.files.viewmodel.FilesSelectionViewModel
import com.example.snychmyfiles.R.string as StringIds

class SelectionActionLambda(private val isPc: Boolean, private val onSelectionConfirm: ((List<String>, String) -> Unit)?, private val selected: List<String>, private val connectionVm: ConnectionViewModel, private val viewModel: FilesSelectionViewModel, private val dialogState: MutableState<FileActionConfirmation?>, private val context: Context) : () -> Unit {

    fun onSelectionAction() {
        // In PC mode with a callback, the items go to the callback immediately with the raw
        // connection id, and no dialog is shown.
        if (isPc && onSelectionConfirm != null) {
            onSelectionConfirm.invoke(selected, connectionVm.connectionId)
            viewModel.clearSelectionAndUploads()
            return
        }
        // The normalized id is used only as a display argument in the dialog message. The
        // confirmed actions still use the raw connection id.
        val s2 = normalizeFilePath(connectionVm.connectionId)
        if (isPc) {
            dialogState.writeDialogState(FileActionConfirmation(StringIds.backupConfirmTitle, StringIds.backupConfirmMessage, listOf(selected.size, s2), {
                if (onSelectionConfirm != null) {
                    onSelectionConfirm.invoke(selected, connectionVm.connectionId)
                } else {
                    connectionVm.startBackup(selected, connectionVm.connectionId)
                }
                viewModel.clearSelectionAndUploads()
            }))
        } else {
            // Outside PC mode, each selected string is parsed as a URI on confirm and the files
            // are sent to the current connection.
            dialogState.writeDialogState(FileActionConfirmation(StringIds.sendConfirmTitle, StringIds.sendConfirmMessage, listOf(selected.size, s2), {
                connectionVm.sendFiles(context, selected.map {
                    Uri.parse(it)
                }, connectionVm.connectionId)
                viewModel.clearSelectionAndUploads()
            }))
        }
    }

    override fun invoke() {
        this.onSelectionAction()
    }
}
