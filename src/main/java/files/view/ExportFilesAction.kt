/*
 * Callback that first clears the view-mode selection, then asks the connection view model to
 * navigate to an empty destination.
 */
package files.view

import app.connection.ConnectionViewModel
import app.files.viewmodel.FileViewModeViewModel

internal class ExportFilesAction(
    private val viewModel: FileViewModeViewModel,
    private val connectionViewModel: ConnectionViewModel
) : () -> Unit {
    fun exportFiles() {
        viewModel.clearSelection()
        connectionViewModel.navigateTo("")
    }

    override fun invoke() { exportFiles() }
}
