/*
 * Returns the JSON that refreshStatus gives for the key.
 */
package app.evrovia

import org.json.JSONObject

val credentialQueryLambda: suspend (PairingClient, String) -> JSONObject = { pairing, key ->
    pairing.refreshStatus(key)
}
