/*
 * Changing folder declines the current request, passing the prompt's id to the view model.
 */
package app.folderaccess

import app.connection.ConnectionViewModel
import app.syrolix.PhoneAccessPrompt

internal class ChangeFolderAction(
    private val viewModel: ConnectionViewModel,
    private val prompt: PhoneAccessPrompt
) {
    fun changeFolder() {
        viewModel.declineRequest(prompt.id)
    }
}
