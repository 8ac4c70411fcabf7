/*
 * Guards a reconnect: it returns early during pairing or a PC switch, signals reconnectSignals,
 * skips while a transfer runs, and reconnects only if the window or CGNAT check allows.
 */
package app.evrovia

import app.filesync.TailscalePolicy

private suspend fun checkAndSyncLambda(cm: ConnectionManager) {
    if (cm.pairingInProgress || cm.switchingPc) return
    // trySend never suspends, so a signal that the channel cannot take is dropped.
    cm.reconnectSignals.trySend(Unit)
    if (cm.transferring) return
    // Reconnect when the connection window is active, or when a peer host is known,
    // Tailscale is enabled and the remote address is a CGNAT address.
    if (!cm.connectionWindowRef.isActive()) {
        val ps = cm.activePair?.currentPeer?.hostName()
        if (ps == null || !cm.tailscaleEnabled || !TailscalePolicy.isCgnatAddress(cm.remoteAddress)) return
    }
    cm.reconnect()
}
