/*
 * Tells the paired PC that a phone transfer failed, giving the reason "failed".
 */
package app.connection

import app.evrovia.PairingClient

class UploadGrantedFolderAction(
    private val pairing: PairingClient,
    private val pcId: String,
    private val transferId: String?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
                // Any exception, including one from a null transferId, is discarded.
                runCatching {
                    pairing.failPhoneTransfer(pcId, transferId!!, "failed")
                }
            }
}
