/*
 * Lets blocking code check for coroutine cancellation, because each call throws
 * CancellationException once the captured context is no longer active.
 */
package app.connection

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

internal class DownloadContextYield(private val context: CoroutineContext) : () -> Unit {
    override fun invoke(): Unit = yieldContext()

    private fun yieldContext() {
        context.ensureActive()
    }
}
