/*
 * Single-argument callback that passes each changed value to setDestinationName and does not touch
 * any route.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState

class ValueUpdater(
    private val destinationName: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(p1: String) = onValueChanged(p1)

    fun onValueChanged(value: String) {
        destinationName.setDestinationName(value)
    }
}
