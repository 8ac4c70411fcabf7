/*
 * Downloads a remote photo's original into the session's temporary directory, creating and
 * recording that directory if it is missing, then checks the local copy and the remote entry
 * before returning the file.
 */
package app.connection

import android.app.Application
import android.os.StatFs
import app.audioplayback.ProgressivePhotoSession
import app.evrovia.PairingClient
import kotlinx.coroutines.ensureActive
import java.io.File
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal suspend fun ConnectionViewModel.downloadOriginalPhoto(
    session: ProgressivePhotoSession,
    file: PcFile,
    originalRef: Ref.ObjectRef<File?>,
    client: PairingClient,
    folder: String,
): File {
    // Captured so the progress callback can call ensureActive and stop the download once this
    // coroutine is cancelled.
    val context = coroutineContext
    val dir = session.tempFile ?: File(getApplication<Application>().cacheDir, "photo-session-${UUID.randomUUID()}").also {
        check(it.mkdirs())
        session.tempFile = it
    }
    // Keep a 100 MB margin of free space beyond the file itself.
    check(StatFs(dir.absolutePath).availableBytes > file.size + 100_000_000L)
    // Keeps the remote extension, so IMG.HEIC becomes original.HEIC, while a name without a dot
    // becomes original.jpg.
    val local = File(dir, "original.${file.name.substringAfterLast('.', "jpg")}")
    // Set before the download, so the caller holds the path even if the transfer throws.
    originalRef.element = local
    client.download(folder, file.path, local, photoSession = session.id, progress = { downloaded ->
        context.ensureActive()
        session.downloadedBytes = downloaded
    })
    check(local.length() == file.size)
    // The remote file must still be unchanged after the download.
    val current = client.listAllFiles(folder, file.path.substringBeforeLast('/', "")).singleOrNull { it.path == file.path }
    check(current != null && current.size == file.size && current.modified == file.modified)
    return local
}
