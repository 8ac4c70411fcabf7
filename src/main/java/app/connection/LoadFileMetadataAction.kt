/*
 * Loads size and modification metadata for a PC file. Before that, it asks the PC to give the file
 * media focus for the progressive photo session.
 */
package app.connection

import app.audioplayback.ProgressivePhotoSession
import app.evrovia.PairingClient
import org.json.JSONObject

class LoadFileMetadataAction(
    private val pairing: PairingClient,
    private val pathId: String,
    private val file: PcFile,
    private val progress: ProgressivePhotoSession,
    private val vm: ConnectionViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> JSONObject {
    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): JSONObject {
            // A failed focus request is ignored, so the metadata is still loaded.
            runCatching {
                pairing.setMediaFocus(pathId, file.path, progress.id, true)
            }
            // Falls back to the parent directory listing when the file cannot be queried directly
            return runCatching { pairing.statFile(pathId, file.path) }
                .getOrElse {
                    // The parent is the text before the last slash, or empty for a bare name.
                    // single throws unless exactly one entry matches, and that exception
                    // propagates.
                    val sibling = pairing.listAllFiles(
                        pathId,
                        file.path.substringBeforeLast('/', ""),
                    ).single { candidate -> candidate.path == file.path }
                    JSONObject().put("size", sibling.size).put("modified", sibling.modified)
                        .put("scope", vm.connectionId)
                }
        }
}
