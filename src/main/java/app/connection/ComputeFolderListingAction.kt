/*
 * Picks the view model's grants for one folder id through the repository, sends them to the paired
 * PC and returns the PC's JSON reply.
 */
package app.connection

import app.evrovia.PairingClient
import org.json.JSONObject

class ComputeFolderListingAction(
    private val pairing: PairingClient,
    private val pcId: String,
    private val vm: ConnectionViewModel,
    private val folderId: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> JSONObject {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): JSONObject {
        return pairing.syncFolders(pcId, vm.repository.toJsonArray(vm.items, folderId))
    }
}
