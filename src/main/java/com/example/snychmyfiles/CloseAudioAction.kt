/*
 * Zero-argument callback that ends audio playback by calling clear on the given playback state.
 */
package com.example.snychmyfiles

import app.audioplayback.AudioPlaybackState

internal class CloseAudioAction(private val state: AudioPlaybackState) : () -> Unit {
    override fun invoke() {
        callClose()
    }

    private fun callClose() {
        state.clear()
    }
}
