/*
 * Cancels the job currently held in shared state; a null value does nothing.
 */
package files.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class CancelJobCallback(
    private val jobState: MutableState<Job?>,
) : () -> Unit {
    override fun invoke() {
        jobState.value?.cancel()
    }
}
