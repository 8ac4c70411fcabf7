/*
 * Wraps an action so it runs only when the backup view model reports a connected PC; otherwise
 * invoking it does nothing.
 */
package app.backup.ui

import app.backup2.BackupViewModel
import app.connection.ConnectionViewModel

internal class ConditionalAction(private val viewModel: BackupViewModel, private val connectionViewModel: ConnectionViewModel, private val action: () -> Unit) : () -> Unit {
    private fun runIfAvailable() {
        if (viewModel.isPcConnected(connectionViewModel)) {
            action()
        }
    }

    override fun invoke() {
        runIfAvailable()
    }
}
