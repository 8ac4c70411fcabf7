/*
 * Cancellation check wrapped as a plain callback; invoking it throws CancellationException once
 * the captured context is inactive.
 */
package files.view

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

internal class EnsureActiveAction(

    private val context: CoroutineContext

) : Function0<Unit> {

    fun ensureActive() {

        context.ensureActive()

    }

    override fun invoke() = ensureActive()

}
