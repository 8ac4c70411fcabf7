/*
 * Clears the view model's storage-space request only while it is still the captured check; the
 * identity comparison means a newer check is never cleared by an older job.
 */
package app.connection

import app.transfers.StorageCheck
import kotlinx.coroutines.CoroutineScope

class ClearCurrentJobCoroutine(
    private val viewModel: app.connection.ConnectionViewModel,
    private val check: StorageCheck,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.storageSpaceRequest === check) viewModel.storageSpaceRequest = null
    }
}
