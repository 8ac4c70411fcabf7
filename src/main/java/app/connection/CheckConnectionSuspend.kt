/*
 * Refreshes the view model's active flag from readConnected and stops sync, but only while
 * transferState is null.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope

// Coroutine body that refreshes the connection state when no transfer is active
internal class CheckConnectionSuspend(
    private val connection: ConnectionViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        // While a transfer is in progress, nothing here runs.
        if (connection.transferState == null) {
            connection.setActiveOf(connection.readConnected())
            connection.stopSync()
        }
    }
}
