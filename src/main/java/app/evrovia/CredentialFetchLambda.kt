/*
 * Exchanges a token and device id for the reply's credential; getString throws if that key is
 * absent.
 */
package app.evrovia

internal suspend fun credentialFetchLambda(pairing: PairingClient, token: String, cm: ConnectionManager): String =
        pairing.remember(token, cm.deviceId).getString("credential")
