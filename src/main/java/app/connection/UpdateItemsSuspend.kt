/*
 * Suspend body that replaces the repository's stored files for one PC id and path with the given
 * list.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope

// Coroutine body that replaces the stored files of a PC folder
internal class UpdateItemsSuspend(
    private val connection: ConnectionViewModel,
    private val pcId: String,
    private val path: String,
    private val files: List<PcFile>
) {
    suspend fun invoke(scope: CoroutineScope) {
        connection.fileRepository.syncFiles(pcId, path, files)
    }
}
