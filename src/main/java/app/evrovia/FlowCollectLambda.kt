/*
 * Suspends until one reconnect signal arrives, and takes it off the channel.
 */
package app.evrovia

internal suspend fun flowCollectLambda(cm: ConnectionManager) {
    cm.reconnectSignals.receive()
}
