/*
 * Reports progress for a PC's files as total.X minus remaining.X, always with success false.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// Coroutine body that reports progress as the difference of two captured counters
internal class NotifyProgressSuspend(
    private val connection: ConnectionViewModel,
    private val pcId: String,
    private val files: List<PcFile>,
    private val total: Ref.IntRef,
    private val remaining: Ref.IntRef
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Both X values are read when invoke runs, not when the object is built. For example, 10
        // and 4 give 6.
        connection.fileRepository.writeManifest(
            pcId, files, done = total.element - remaining.element, complete = false
        )
    }
}
