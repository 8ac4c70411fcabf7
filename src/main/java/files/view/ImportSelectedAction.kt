/*
 * Callback that activates a view in the view-mode view model, using a key built from the display
 * flags, the connection and the path.
 */
package files.view

import app.connection.ConnectionViewModel
import app.files.viewmodel.FileViewModeViewModel

internal class ImportSelectedAction(
    private val viewModel: FileViewModeViewModel,
    private val showHidden: Boolean,
    private val showSearch: Boolean,
    private val selecting: Boolean,
    private val connectionViewModel: ConnectionViewModel,
    private val path: String
) : () -> Unit {
    /**
     * Flags and path are fixed at construction, so the key reflects the state at that time, not at
     * invocation.
     */
    fun importSelected() = viewModel.activateView(buildViewKey(showHidden, showSearch, selecting, connectionViewModel, path))
    override fun invoke() { importSelected() }
}
