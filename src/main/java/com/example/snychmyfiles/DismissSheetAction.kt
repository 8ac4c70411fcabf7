/*
 * Callback that sets the shared-files pending flag to false. With the flag cleared,
 * DestinationContent starts the incoming share flow whenever shared files exist.
 */
package com.example.snychmyfiles

import app.sharing.SharedFilesViewModel

class DismissSheetAction(val sharedFilesViewModel: SharedFilesViewModel) : Function0<Unit> {
    fun hideSheet() {
        sharedFilesViewModel.pending = false
    }

    override fun invoke(): Unit {
        hideSheet()
    }
}
