/*
 * Calls reconnectIfNeeded on the pairing client and suspends until it finishes.
 */
package app.evrovia

private suspend fun initLambda(pairing: PairingClient) {
    pairing.reconnectIfNeeded()
}
