/*
 * Callback that sets the view model's wrap mode to "speed" when invoked.
 */
package app.backup.ui

import app.backup2.BackupViewModel

internal class SetSpeedSortAction(private val viewModel: BackupViewModel) : () -> Unit {
    private fun setSpeedSort() {
        viewModel.setWrapMode("speed")
    }

    override fun invoke() {
        setSpeedSort()
    }
}
