/*
 * Zero-argument callback that closes the video by calling closeVideoPlayback on the connection view model.
 */
package com.example.snychmyfiles

import app.connection.ConnectionViewModel

internal class CloseVideoAction(private val viewModel: ConnectionViewModel) : () -> Unit {
    override fun invoke() {
        callCloseVideo()
    }

    private fun callCloseVideo() {
        viewModel.closeVideoPlayback()
    }
}
