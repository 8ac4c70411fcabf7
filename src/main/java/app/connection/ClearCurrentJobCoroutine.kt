/*
 * Clears the view model's error only while the captured storage check is still its current
 * document tree; the identity comparison means a newer check is never cleared by an older job.
 */
package app.connection

import app.transfers.StorageCheck
import kotlinx.coroutines.CoroutineScope

class ClearCurrentJobCoroutine(
    private val viewModel: app.connection.ConnectionViewModel,
    private val check: StorageCheck,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.getDocumentTree() === check) ConnectionViewModel.setErrorOf(viewModel, null)
    }
}
