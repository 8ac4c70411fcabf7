/*
 * Callback that maps a chosen TransferType to its route string and writes it through routeName.
 */
package com.example.snychmyfiles

import androidx.compose.runtime.MutableState
import app.transfer.TransferType

class DestinationRouter(
    private val routeName: MutableState<String>
) : Function1<TransferType, Unit> {
    override fun invoke(p1: TransferType) = onDestinationSelected(p1)

    fun onDestinationSelected(destination: TransferType) {
        routeName.setRouteName(
            when (destination) {
                TransferType.Send -> "send"
                TransferType.Receive -> "receive"
                TransferType.Backup -> "backup"
                TransferType.Activity -> "activity"
                TransferType.Monitor -> "monitor"
            }
        )
    }
}
