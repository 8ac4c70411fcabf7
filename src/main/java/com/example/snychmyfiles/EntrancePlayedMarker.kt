/*
 * No-argument callback that forwards each call to markEntrancePlayed on the held
 * BrowserViewController and does nothing else.
 */
package com.example.snychmyfiles

import grid.GridColumnsController

class EntrancePlayedMarker(
    private val receiver: GridColumnsController
) : Function0<Unit> {
    override fun invoke() = invokeMarkEntrancePlayed()

    fun invokeMarkEntrancePlayed() {
        receiver.markEntrancePlayed()
    }
}
