/*
 * Forgets credential c and returns forget's JSON, without closing the client.
 */
package app.evrovia

import org.json.JSONObject

private val jsonFetchByCredentialLambda: suspend (PairingClient, String) -> JSONObject = { pairing, c ->
    pairing.forget(c)
}
