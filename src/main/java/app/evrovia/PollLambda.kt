/*
 * Polls the pairing client with a secret and returns its JSON reply.
 */
package app.evrovia

import org.json.JSONObject

private suspend fun pollLambda(pairing: PairingClient, secret: String): JSONObject =
        pairing.pollSecret(secret)
