/*
 * Removes the chosen folder's entry from the view model by its id text, then sets the shared
 * selection to null.
 */
package app.folderaccess

import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import app.syrolix.SyroLixGrant

internal class ConfirmFolderAction(
    private val viewModel: ConnectionViewModel,
    private val folder: SyroLixGrant,
    private val selectedState: MutableState<SyroLixGrant?>
) {
    fun saveSelection() {
        viewModel.removeItem(folder.getIdText())
        updateSelectedFolder(selectedState, null)
    }
}
