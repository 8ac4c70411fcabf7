/*
 * Fetches a JSON object from the stored endpoint with the stored token through the pairing client;
 * the scope argument is unused.
 */
package app.connection

import app.evrovia.PairingClient
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class FetchJsonCoroutine(
    private val client: PairingClient,
    private val endpoint: String,
    private val token: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): JSONObject = client.fetchJson(endpoint, token, false)
}
