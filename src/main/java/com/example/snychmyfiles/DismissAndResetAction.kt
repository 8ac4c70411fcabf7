/*
 * Callback that dismisses the phone's transfer result and, in one case, also empties the shared-files
 * list.
 */
package com.example.snychmyfiles

import app.connection.ConnectionViewModel
import app.sharing.SharedFilesViewModel

internal class DismissAndResetAction(
    private val viewModel: ConnectionViewModel,
    private val sharedFiles: SharedFilesViewModel
) : () -> Unit {
    override fun invoke() {
        dismissAndReset()
    }

    private fun dismissAndReset() {
        // The result is dismissed on every call, whether or not the shared files are cleared
        // afterwards.
        viewModel.dismissPhoneError()
        // Shared files are only dropped when they were meant to be saved on the PC
        if (sharedFiles.hasSharedFiles &&
            sharedFiles.savePath == "pc"
        ) {
            sharedFiles.clearSharedFiles()
        }
    }
}
