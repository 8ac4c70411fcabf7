/*
 * Wraps a progress callback so each value first checks the captured coroutine context, throwing
 * CancellationException if it was cancelled, before passing the value on.
 */
package app.connection

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

internal class CopyProgressForwarder(
    private val context: CoroutineContext,
    private val forward: (Long) -> Unit
) : (Long) -> Unit {
    override fun invoke(progress: Long): Unit = forwardProgress(progress)

    private fun forwardProgress(progress: Long) {
        context.ensureActive()
        forward(progress)
    }
}
