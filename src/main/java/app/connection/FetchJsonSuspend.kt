/*
 * Holds a PC id, folder path and limit, and when invoked returns the pairing client's listFiles
 * result, which may be null.
 */
package app.connection

import app.evrovia.PairingClient
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Coroutine body that lists the files of a PC folder
internal class FetchJsonSuspend(
    private val client: PairingClient,
    private val pcId: String,
    private val path: String,
    private val limit: Int
) {
    suspend fun invoke(scope: CoroutineScope): JSONObject? {
        return client.listFolder(pcId, path, limit)
    }
}
