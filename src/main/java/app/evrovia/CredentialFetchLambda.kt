/*
 * Exchanges a token and device id for the reply's credential; getString throws if that key is
 * absent.
 */
package app.evrovia

private suspend fun credentialFetchLambda(pairing: PairingClient, token: String, cm: ConnectionManager): String =
        pairing.fetchCredential(token, cm.deviceId).getString("credential")
