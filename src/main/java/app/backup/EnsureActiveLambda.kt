/*
 * Exposes a coroutine context as a no-argument function that throws once its job is cancelled.
 */
package app.backup

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

class EnsureActiveLambda(private val context: CoroutineContext) : () -> Unit {
    private fun runEnsureActive() = context.ensureActive()

    override fun invoke() {
        runEnsureActive()
    }
}
