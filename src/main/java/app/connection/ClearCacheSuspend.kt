/*
 * Suspend body that empties the connection's file repository when it runs.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope

// Coroutine body that clears the file repository
internal class ClearCacheSuspend(
    private val connection: ConnectionViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        connection.fileRepository.clear()
    }
}
