/*
 * Uploads one backup part per call and opens a backup stream on the first call, storing its id in
 * the shared uploadId ref so later calls reuse it. Each part gets up to three attempts. Coroutine
 * cancellation is checked before each attempt and on every progress callback. The shared
 * uploadedBytes ref grows only when a part succeeds, and it is the base for the overall percentage
 * sent to onProgress.
 */
package app.backup

import app.evrovia.BuildMismatchException
import kotlinx.coroutines.ensureActive
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class UploadPartLambda(
    private val context: CoroutineContext,
    private val uploadId: Ref.ObjectRef<String>,
    private val session: ApiSession,
    private val plan: BackupPlan,
    private val totalSize: Long,
    private val uploadedBytes: Ref.LongRef,
    private val onProgress: (String, Int, String) -> Unit,
    private val fileCounter: Ref.IntRef,
    private val fileTotal: Int
) : (File, Int, String) -> Unit {
    private fun uploadPart(temporary: File, index: Int, hash: String) {
        context.ensureActive()
        // Only the first call opens the stream, and every part is then sent with the returned id.
        if (uploadId.element == null) {
            uploadId.element = session.client.beginBackupStream(
                session.token,
                plan.destination,
                totalSize,
                plan.effectiveTransferMode,
                plan.zipName
            ).getString("id")
        }
        // Up to three attempts per part; a BuildMismatchException aborts at once.
        var attempt = 0
        var failure: Exception? = null
        while (attempt < 3) {
            context.ensureActive()
            runCatching {
                session.client.upload(
                    session.token,
                    plan.destination,
                    "backup.part",
                    hash,
                    temporary.length(),
                    { temporary.inputStream() },
                    backupStream = uploadId.element,
                    part = index
                ) { written ->
                    context.ensureActive()
                    // Capped at 99, and 0 when totalSize is 0; e.g. 40 MB already counted plus 10
                    // MB written of 100 MB gives 50.
                    val percent = if (totalSize > 0L) minOf(99L, (uploadedBytes.element + written) * 100L / totalSize).toInt() else 0
                    onProgress(
                        "upload",
                        percent,
                        "${fileCounter.element} / $fileTotal elementi · ${fileTotal - fileCounter.element} rimanenti · Invio parte ${(index + 1)} · ${written / 1024L / 1024L} MB"
                    )
                }
                return@runCatching
            }.onFailure {
                // Non-Exception throwables such as Errors propagate at once without another
                // attempt.
                if (it !is Exception) throw it
                failure = it
                // Cancellation surfaces here before the failure counts as an attempt.
                context.ensureActive()
                if (it is BuildMismatchException) throw it
                attempt++
            }.onSuccess {
                // Counted only on success, so failed attempts never add to progress.
                uploadedBytes.element += temporary.length()
                return
            }
        }
        // Reached only after three failures; rethrows the last one.
        throw failure!!
    }

    override fun invoke(p1: File, p2: Int, p3: String) {
        uploadPart(p1, p2, p3)
    }
}
