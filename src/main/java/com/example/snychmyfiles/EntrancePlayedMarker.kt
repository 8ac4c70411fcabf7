/*
 * No-argument callback that forwards each call to markEntrancePlayed on the held
 * BrowserViewController and does nothing else.
 */
package com.example.snychmyfiles

import browser.BrowserViewController

class EntrancePlayedMarker(
    private val receiver: BrowserViewController
) : Function0<Unit> {
    override fun invoke() = invokeMarkEntrancePlayed()

    fun invokeMarkEntrancePlayed() {
        receiver.markEntrancePlayed()
    }
}
