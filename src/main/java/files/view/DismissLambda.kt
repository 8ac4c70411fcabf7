/*
 * A no-argument dismiss callback that clears the selected items in the selection view model.
 */
package files.view

import app.files.viewmodel.FilesSelectionViewModel

class DismissLambda(private val viewModel: FilesSelectionViewModel) : () -> Unit {

    fun onDismiss() {
        viewModel.clearSelected()
    }

    override fun invoke() {
        this.onDismiss()
    }
}
