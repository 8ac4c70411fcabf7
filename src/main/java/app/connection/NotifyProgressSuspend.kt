/*
 * Reports progress for a PC's files as total.X minus remaining.X, always with success false.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope
import lf.l1_2

// Coroutine body that reports progress as the difference of two captured counters
internal class NotifyProgressSuspend(
    private val connection: ConnectionViewModel,
    private val pcId: String,
    private val files: List<PcFile>,
    private val total: l1_2.f_2,
    private val remaining: l1_2.f_2
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Both X values are read when invoke runs, not when the object is built. For example, 10
        // and 4 give 6.
        connection.fileRepository.updateProgress(
            pcId, files, total = total.X - remaining.X, success = false
        )
    }
}
