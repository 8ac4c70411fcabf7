/*
 * What the ConnectionManager tells the rest of the app, and asks of it: a status message for the
 * user, whether transfers or a backup keep the connection busy, and the session events (connected,
 * lost, reset, forgotten, PC replaced). This Kotlin source takes the place of the decompiled
 * DownloadSession.java, whose suspending members Kotlin can neither call nor implement.
 */
package app.evrovia

import app.filesync.PairingInvite

interface DownloadSession {
    fun setToken(token: String)

    fun pendingToken(): String

    fun setPaused(paused: Boolean)

    fun isPaused(): Boolean

    fun isTransferring(): Boolean

    fun isIdle(): Boolean

    fun resume(message: String?)

    suspend fun onConnected(client: PairingClient, token: String, invite: PairingInvite)

    fun onConnectionLost()

    fun onSessionReset()

    fun onForget()

    fun reset()

    // The default finishes at once and ignores both fingerprints.
    suspend fun migratePc(oldFingerprint: String, newFingerprint: String) {}
}
