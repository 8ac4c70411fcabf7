/*
 * Holds a PC id, a list of paths and a folder, and when invoked returns the pairing client's
 * fetchString result, which may be null.
 */
package app.connection

import app.evrovia.PairingClient
import kotlinx.coroutines.CoroutineScope

// Coroutine body that fetches a string from the pairing client
internal class FetchStringSuspend(
    private val client: PairingClient,
    private val pcId: String,
    private val paths: List<String>,
    private val folder: String
) {
    suspend fun invoke(scope: CoroutineScope): String? {
        return client.startBackup(pcId, paths, folder)
    }
}
