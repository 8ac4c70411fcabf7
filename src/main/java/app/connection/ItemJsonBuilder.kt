/*
 * Registers folder access for one grant chosen from the list and then syncs the payload built from
 * the whole list. The result of that sync is returned. The access request is always sent before
 * the sync.
 */
package app.connection

import app.evrovia.PairingClient
import app.syrolix.SyroLixGrant
import app.transfers.PhoneReceiveDestination
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal data class ItemJsonBuilder(
    val files: List<SyroLixGrant>,
    val client: PairingClient,
    val folderKey: String,
    val requestId: String,
    val owner: ConnectionViewModel,
    val folderTag: String
) {
    suspend fun invoke(scope: CoroutineScope): JSONObject {
        val file = files.last()
        // Enabled is always sent as true. The writeLabel is the grant's write destination,
        // normalized with the owner's context and the grant's direct-write flag.
        client.requestFolderAccess(
            folderKey,
            requestId,
            JSONObject()
                .put("id", file.getIdText())
                .put("label", file.getLabelText().take(240))
                .put("enabled", true)
                .put("readOnly", file.getReadOnlyFlag())
                .put(
                    "writeLabel",
                    PhoneReceiveDestination.displayPath(
                        owner.getApplication(),
                        file.getWriteDestinationText(),
                        file.getWriteDirectFlag()
                    )
                )
        )
        // The sync payload covers every grant in files and the folder tag, not only the one sent
        // above.
        return client.syncFolders(
            folderKey,
            owner.repository.toJsonArray(files, folderTag)
        )
    }
}
