/*
 * Resets the given pairing client and suspends until reset returns.
 */
package app.evrovia

internal suspend fun clientResetLambda(pairing: PairingClient) { pairing.reconnectIfNeeded() }
