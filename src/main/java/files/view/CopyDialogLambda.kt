/*
 * Opens a receive confirmation by writing a FileActionConfirmation into the shared dialog state.
 * The copy itself runs only when the user confirms.
 */
package files.view

import android.content.Context
import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import app.files.viewmodel.FilesSelectionViewModel
import app.fileview.LocalBrowserKt.externalStorageRoot
import com.example.snychmyfiles.R.string as StringIds

class CopyDialogLambda(private val path: String, private val selected: List<String>, private val connectionVm: ConnectionViewModel, private val context: Context, private val selectionVm: FilesSelectionViewModel, private val dialogState: MutableState<FileActionConfirmation?>) : () -> Unit {

    fun showCopyDialog() {
        // The message arguments are the selected count and a destination label, where the external
        // storage root is shown by a fixed name instead of its path. On confirm, the receive is
        // requested with the connection's current files, and then selection and pending state are
        // cleared.
        dialogState.writeDialogState(FileActionConfirmation(StringIds.receiveConfirmTitle, StringIds.receiveConfirmMessage, listOf(selected.size, if (path == externalStorageRoot()) {
            "Memoria interna"
        } else {
            normalizeFilePath(path)
        }), {
            connectionVm.requestReceivePcFolder(context, path, connectionVm.files)
            selectionVm.clearSelectionAndPending()
        }))
    }

    override fun invoke() {
        this.showCopyDialog()
    }
}
