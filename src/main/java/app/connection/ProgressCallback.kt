/*
 * Reports transfer progress to the view model and stops with cancellation if the job is no longer
 * active.
 */
package app.connection

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive

class ProgressCallback(
    private val context: CoroutineContext,
    private val viewModel: ConnectionViewModel,
    private val progress: Ref.LongRef,
) : (Long) -> Unit {
    fun updateProgress(l: Long) {
        context.ensureActive()
        // Adds the offset held in progress, so an offset of 1000 and a chunk count of 500 report
        // 1500.
        viewModel.setEtaOf(progress.element + l)
    }

    override fun invoke(p1: Long) = updateProgress(p1)
}
