/*
 * Holds two suspending lambdas: one connects with a key before returning refreshStatus's JSON, and
 * the other forgets a key that must not be null.
 */
package app.evrovia

import org.json.JSONObject

private val storeAndQueryLambda: suspend (PairingClient, String) -> JSONObject = { pairing, key ->
    pairing.connectToServer(key)
    pairing.refreshStatus(key)
}

// Forgets the credential and closes the client afterwards.
private val jsonFetchLambda: suspend (PairingClient, String?) -> JSONObject = { pairing, key ->
    pairing.use { it.forget(key!!) }
}
