/*
 * Click handler that cancels the connection's transfers while copying is true, and reloads the
 * files view model otherwise.
 */
package files.view

import app.connection.ConnectionViewModel
import app.files.viewmodel.FilesViewModel

private class PasteOrCancelAction(
    private val copying: Boolean,
    private val connection: ConnectionViewModel,
    private val viewModel: FilesViewModel,
) : () -> Unit {
    override fun invoke() {
        if (copying) {
            connection.cancelTransfers()
        } else {
            viewModel.reload()
        }
    }
}
