/*
 * A no-argument callback that clears the selected items in the selection view model.
 */
package files.view

import app.files.viewmodel.FilesSelectionViewModel

class ClearSelectionLambda(private val viewModel: FilesSelectionViewModel) : () -> Unit {

    fun onCancel() {
        viewModel.clearSelected()
    }

    override fun invoke() {
        this.onCancel()
    }
}
