/*
 * Zero-argument callback used as the close button's onClick; each call runs clearNotice on
 * the view model.
 */
package com.example.snychmyfiles

import app.connection.ConnectionViewModel

internal class DismissServerNoticeAction(
    private val viewModel: ConnectionViewModel
) : () -> Unit {
    override fun invoke() {
        callDismissServerNotice()
    }

    private fun callDismissServerNotice() {
        viewModel.clearNotice()
    }
}
