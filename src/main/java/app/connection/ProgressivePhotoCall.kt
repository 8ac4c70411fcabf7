/*
 * Asks the peer to set media focus on the PC file's path for the progressive photo session, and
 * returns the reply as a Result.
 */
package app.connection

import app.audioplayback.ProgressivePhotoSession
import app.evrovia.PairingClient
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * 为渐进式照片向对端发起请求，并返回请求结果。
 */
internal class ProgressivePhotoCall(
        private val pairingClient: PairingClient,
        private val host: String,
        private val pcFile: PcFile,
        private val session: ProgressivePhotoSession
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<JSONObject> {
        // An error from the request becomes a failed Result instead of being thrown.
        return runCatching {
            pairingClient.setMediaFocus(host, pcFile.path, session.id, true)
        }
    }
}
