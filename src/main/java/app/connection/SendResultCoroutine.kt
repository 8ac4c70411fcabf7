/*
 * Tells the PC that the offer is finished, passing the destination description left by the receive
 * step, which may be null.
 */
package app.connection

import app.evrovia.PairingClient
import app.transfers.PhoneOffer
import kotlin.jvm.internal.Ref

internal class SendResultCoroutine(
    private val pairing: PairingClient,
    private val pcName: String,
    private val offer: PhoneOffer,
    private val pathHolder: Ref.ObjectRef<String?>,
) {
    suspend fun run() {
        // Eventuali errori vengono ignorati.
        runCatching {
            pairing.finishPhoneTransfer(pcName, offer.id, pathHolder.element.orEmpty())
        }
    }
}
