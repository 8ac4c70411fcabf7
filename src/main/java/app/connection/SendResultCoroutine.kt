/*
 * Tells the PC that the offer is finished, passing the destination description left by the receive
 * step, which may be null.
 */
package app.connection

import app.evrovia.PairingClient
import app.transfers.SourceItem
import kotlin.jvm.internal.Ref

internal class SendResultCoroutine(
    private val pairing: PairingClient,
    private val pcName: String,
    private val offer: SourceItem,
    private val pathHolder: Ref.ObjectRef<String?>,
) {
    suspend fun run() {
        // Eventuali errori vengono ignorati.
        runCatching {
            pairing.finishOffer(pcName, offer.id, pathHolder.element)
        }
    }
}
