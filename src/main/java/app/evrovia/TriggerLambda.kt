/*
 * Sends one non-blocking reconnect signal, only when idle with an active pair.
 */
package app.evrovia

internal fun triggerLambda(cm: ConnectionManager) {
    if (!cm.pairingInProgress && !cm.switchingPc && cm.activeSession != null) {
        cm.reconnectSignals.trySend(Unit)
    }
}
