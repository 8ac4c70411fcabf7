/*
 * Saves preview bytes as preview.webp in a new, uniquely named cache directory and records both
 * the directory and the file on the session.
 */
package app.connection

import android.app.Application
import android.os.SystemClock
import app.audioplayback.ProgressivePhotoSession
import java.io.File
import java.util.UUID

internal suspend fun ConnectionViewModel.savePreviewJob(session: ProgressivePhotoSession, bytes: ByteArray) {
    val dir = File(getApplication<Application>().cacheDir, "photo-session-${UUID.randomUUID()}")
    check(dir.mkdirs())
    // The directory is recorded before the write, so it can still be deleted if writing fails.
    session.tempFile = dir
    val output = File(dir, "preview.webp")
    output.writeBytes(bytes)
    session.previewRequestedAtMs = SystemClock.elapsedRealtime()
    session.previewData = output
}
