/*
 * Requests a file copy for the prompt's id, passing a destination and the requested path.
 */
package app.folderaccess

import app.connection.ConnectionViewModel
import app.syrolix.PhoneAccessPrompt
import app.syrolix.SyroLixGrant

internal class SaveDestinationAction(
    private val viewModel: ConnectionViewModel,
    private val prompt: PhoneAccessPrompt,
    private val folder: SyroLixGrant?,
    private val path: String?
) {
    fun saveDestination() {
        val promptId = prompt.id
        // Without a granted folder the requested path is used as destination
        val destination = folder?.getDestinationText() ?: path!!
        // path goes on as it is, so it may be null when a folder is given.
        viewModel.requestFileCopy(promptId, destination, this.path)
    }
}
