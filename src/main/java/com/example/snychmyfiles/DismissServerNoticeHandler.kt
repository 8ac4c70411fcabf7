/*
 * Zero-argument function object that forwards every call to clearNotice on the given
 * connection view model.
 */
package com.example.snychmyfiles

import app.connection.ConnectionViewModel

internal class DismissServerNoticeHandler(
    private val viewModel: ConnectionViewModel
) : () -> Unit {
    override fun invoke() {
        callDismissServerNotice()
    }

    private fun callDismissServerNotice() {
        viewModel.clearNotice()
    }
}
