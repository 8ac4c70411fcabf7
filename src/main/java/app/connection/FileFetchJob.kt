/*
 * Fetches one remote photo in stages, recording each stage on the shared ProgressivePhotoSession:
 * a progressive call, a thumbnail of up to 2,560, a saved preview, then the original download.
 * Before the original is fetched, the job waits until the owner's viewer and retry flags are
 * clear. Any failure other than cancellation marks the session cancelled instead of propagating.
 * Cleanup in the finally block always runs, even on cancellation.
 */
package app.connection

import app.audioplayback.ProgressivePhotoSession
import app.evrovia.PairingClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal data class FileFetchJob(
    val client: PairingClient,
    val remotePath: String,
    val file: PcFile,
    val progress: ProgressivePhotoSession,
    val owner: ConnectionViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val cacheFile = Ref.ObjectRef<File?>()
        try {
            withContext(Dispatchers.IO) { ProgressivePhotoCall(client, remotePath, file, progress).invoke(this)
             }

            val thumb = client.thumbnail(remotePath, file.path, true, 2_560)
            // With no thumbnail, the session is marked both started and cancelled, and the
            // original is never downloaded.
            if (thumb == null) {
                progress.previewFailed = true
                progress.originalFailed = true
            } else {
                withContext(Dispatchers.IO) { owner.savePreviewJob(progress, thumb) }
                progress.firstFrameShown.await()

                delay(500)
                // Only files larger than 104,857,600 bytes (100 × 1024 × 1024) wait here, polling
                // every 80 ms until the session reports complete.
                while (!progress.originalRequested && file.size > 104_857_600L) { delay(80) }

                // Wait until the owner is free before fetching the original.
                while (owner.isLocalViewerValue() || owner.isRetrying) { delay(80) }

                progress.downloadingOriginal = true
                progress.originalFile = withContext(Dispatchers.IO) { owner.downloadOriginalPhoto(progress, file, cacheFile, client, remotePath) }
            }
        } catch (error: CancellationException) {
            // CancellationException is also an Exception, so it is rethrown here before the
            // generic branch can swallow it as a failure.
            throw error
        } catch (error: Exception) {
            progress.originalFailed = true
            // Started is forced only when no output file was produced, so a session that already
            // has output keeps its state.
            if (progress.previewData == null) progress.previewFailed = true
        } finally {
            progress.downloadingOriginal = false
            // Delete the temporary file unless it became the session's cache file.
            if (progress.originalFile == null) cacheFile.element?.delete()
            // The existing-file check runs only when this session is no longer the owner's current
            // transfer state.
            if (owner.transferState !== progress) withContext(NonCancellable + Dispatchers.IO) { owner.existingFileCheck(progress)
             }
        }
    }
}
