/*
 * Tells the PC to drop media focus for the session's source path and id, then checks the
 * connection on the main dispatcher.
 */
package app.connection

import app.audioplayback.ProgressivePhotoSession
import app.evrovia.PairingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine body of closePhoto: drops media focus, then checks the connection on the main thread
internal class ClosePhotoSuspend(
    private val client: PairingClient,
    private val pcId: String,
    private val session: ProgressivePhotoSession,
    private val connection: ConnectionViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        // runCatching swallows any failure of setMediaFocus, so the connection check below still
        // runs.
        runCatching {
            client.setMediaFocus(
                pcId,
                session.entry.path,
                session.id,
                active = false
            )
        }
        // invoke suspends until the check has finished on the main thread.
        withContext(Dispatchers.Main) {
            CheckConnectionSuspend(connection).invoke(this)
        }
    }
}
