/*
 * Deletes a session's temporary directory tree: returns null when none was recorded, otherwise
 * whether the deletion fully succeeded.
 */
package app.connection

import app.audioplayback.ProgressivePhotoSession

// Removes the session's temporary directory, if there is one.
internal suspend fun ConnectionViewModel.existingFileCheck(session: ProgressivePhotoSession): Boolean? {
    return session.tempFile?.deleteRecursively()
}
