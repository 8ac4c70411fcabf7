/*
 * Callback for picking devices. It marks the shared-files view model pending, sets the destination
 * to "devices", then returns the route to "home", in that order.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState
import app.sharing.SharedFilesViewModel

class DevicesSelected(
    private val sharedFilesViewModel: SharedFilesViewModel,
    private val destinationName: MutableState<String>,
    private val routeName: MutableState<String>
) : Function0<Unit> {
    override fun invoke() = onDevicesSelected()

    fun onDevicesSelected() {
        sharedFilesViewModel.pending = true
        destinationName.setDestinationName("devices")
        routeName.setRouteName("home")
    }
}
