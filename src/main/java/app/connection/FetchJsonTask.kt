/*
 * Wraps a blocking PairingClient.fetchJson call with two fixed string arguments as a no-argument
 * task that returns its JSON.
 */
package app.connection

import app.evrovia.PairingClient
import org.json.JSONObject

internal class FetchJsonTask(
    private val client: PairingClient,
    private val first: String,
    private val second: String
) : () -> JSONObject {
    override fun invoke(): JSONObject = client.fetchJson(first, second)
}
