/*
 * Callback that asks the connection view model to refresh its session each time it is invoked.
 */
package files.view

import app.connection.ConnectionViewModel

internal class RefreshAction(private val connectionViewModel: ConnectionViewModel) : () -> Unit {
    fun refresh() = connectionViewModel.retryConnection()
    override fun invoke() { refresh() }
}
