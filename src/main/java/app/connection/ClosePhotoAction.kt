/*
 * Function-type callback whose invoke goes through runClose to abort the pairing client's
 * transfers.
 */
package app.connection

import app.evrovia.PairingClient

// Callback that tells the pairing client to abort its transfers
internal class ClosePhotoAction(private val client: PairingClient) : () -> Unit {
    override fun invoke() {
        runClose()
    }

    fun runClose() {
        client.abortTransfers()
    }
}
