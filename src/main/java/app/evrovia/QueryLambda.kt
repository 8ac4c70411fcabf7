/*
 * Fetches the status JSON for a key through refreshStatus.
 */
package app.evrovia

import org.json.JSONObject

private suspend fun queryLambda(pairing: PairingClient, key: String): JSONObject {
    return pairing.refreshStatus(key)
}
