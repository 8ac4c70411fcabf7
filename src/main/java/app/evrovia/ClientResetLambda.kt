/*
 * Lets the given pairing client probe its route again (reconnectIfNeeded) and suspends until it returns.
 */
package app.evrovia

internal suspend fun clientResetLambda(pairing: PairingClient) { pairing.reconnectIfNeeded() }
