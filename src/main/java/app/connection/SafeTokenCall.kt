/*
 * Tells the peer that a phone transfer failed and passes along the shared detail text, which may
 * be null.
 */
package app.connection

import app.evrovia.PairingClient
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * 向对端报告上传失败，忽略报告本身出现的错误。
 */
private class SafeTokenCall(
        private val pairingClient: PairingClient,
        private val host: String,
        private val id: String,
        private val detailRef: Ref.ObjectRef<String?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val detail = detailRef.element
        // runCatching drops any error, so a failed report never throws out of this call.
        runCatching {
            pairingClient.failPhoneTransfer(host, id, detail)
        }
    }
}
