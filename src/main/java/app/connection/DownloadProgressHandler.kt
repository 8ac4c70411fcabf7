/*
 * Receives download progress values, first throwing if the captured coroutine is cancelled, then
 * storing each value through the view model's setEtaOf.
 */
package app.connection

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

internal class DownloadProgressHandler(
    private val context: CoroutineContext,
    private val viewModel: ConnectionViewModel
) : (Long) -> Unit {
    override fun invoke(progress: Long): Unit = reportProgress(progress)

    private fun reportProgress(progress: Long) {
        context.ensureActive()
        viewModel.setEtaOf(progress)
    }
}
