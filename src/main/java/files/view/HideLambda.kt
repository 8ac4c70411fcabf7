/*
 * A no-argument hide callback that clears the pending receive in the selection view model.
 */
package files.view

import app.files.viewmodel.FilesSelectionViewModel

class HideLambda(private val viewModel: FilesSelectionViewModel) : () -> Unit {

    fun onHide() {
        viewModel.clearPendingReceive()
    }

    override fun invoke() {
        this.onHide()
    }
}
