/*
 * Wraps a coroutine context as a callback that throws CancellationException once its job has been
 * cancelled.
 */
package app.connection

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

class EnsureActiveCallback(
    private val context: CoroutineContext,
) : () -> Unit {
    fun ensureActive() {
        context.ensureActive()
    }

    override fun invoke() = ensureActive()
}
