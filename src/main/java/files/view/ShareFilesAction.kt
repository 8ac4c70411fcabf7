/*
 * Callback that increments the view-mode sequence, then navigates to the last segment of the
 * connection id.
 */
package files.view

import app.connection.ConnectionViewModel
import app.files.viewmodel.FileViewModeViewModel

internal class ShareFilesAction(
    private val viewModel: FileViewModeViewModel,
    private val connectionViewModel: ConnectionViewModel
) : () -> Unit {
    fun shareFiles() {
        viewModel.incrementSequence()
        // If the id has no '/', substringAfterLast returns its empty default, so navigateTo
        // receives an empty string.
        connectionViewModel.navigateTo(connectionViewModel.connectionId.substringAfterLast('/', ""))
    }

    override fun invoke() { shareFiles() }
}
