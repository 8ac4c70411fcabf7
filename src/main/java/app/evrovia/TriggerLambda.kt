/*
 * Sends one non-blocking reconnect signal, only when idle with an active pair.
 */
package app.evrovia

private suspend fun triggerLambda(cm: ConnectionManager) {
    if (!cm.pairingInProgress && !cm.switchingPc && cm.activePair != null) {
        cm.reconnectSignals.trySend(Unit)
    }
}
