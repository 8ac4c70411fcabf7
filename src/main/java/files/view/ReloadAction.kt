/*
 * Callback that resets the selected files in the selection view model each time it is invoked.
 */
package files.view

import app.files.viewmodel.FilesSelectionViewModel

internal class ReloadAction(private val viewModel: FilesSelectionViewModel) : () -> Unit {
    fun reload() = viewModel.resetSelectedFiles()
    override fun invoke() { reload() }
}
