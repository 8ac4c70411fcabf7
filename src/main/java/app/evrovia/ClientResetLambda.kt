/*
 * Resets the given pairing client and suspends until reset returns.
 */
package app.evrovia

private suspend fun clientResetLambda(pairing: PairingClient) { pairing.reset() }
