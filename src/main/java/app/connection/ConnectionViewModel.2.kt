/*
 * Builds 256-pixel grid thumbnails for a list of files, using up to four coroutines that take
 * files from one shared cursor. For each file, checkCachedPhoto either finds a valid cached
 * thumbnail or loads one. Local files are compressed from their source URI; remote files are
 * fetched through the PairingClient, with a 1280 fallback loader. The outcomes update two
 * caller-owned counters and a progress callback, and every 32 files saveGridResult writes a
 * manifest. clearCurrentJob separately resets the current job through setProfile when the given
 * state still matches.
 */
package app.connection

import app.audioplayback.PhotoOrientation
import app.evrovia.PairingClient
import app.transfers.CopyDiffState
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.*
import android.app.Application
import app.backup.BackupState
import app.media.RemoteMediaCache
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

class ConnectionViewModel {
    /*
     * Holds small helpers for a connection view model: a stale-cache cleaner, a folder-sync step, flow
     * collectors that push status strings and backup states into the view model, a thumbnail reader,
     * and a share builder. The share builder is the main path. It creates a fresh request folder and
     * transfers each selected remote file into its own staging file. It then checks the file's size,
     * prepares a share image and turns the result into a content URI, reporting byte and item progress
     * through a shared counter.
     */
    internal class StaleCacheCleaner(
        private val app: Application,
        private val cutoff: Long,
    ) {
        /**
         * Photo-session entries are removed by modification time, but remote-thumbnails is deleted
         * whatever its age, and under remote-media only files the cache recognises by name are
         * deleted.
         */
        suspend fun run() {
            // Photo session caches older than the cutoff are removed.
            app.cacheDir.listFiles()
                ?.filter { it.name.startsWith("photo-session-") && it.lastModified() < cutoff }
                ?.forEach { it.deleteRecursively() }
            File(app.filesDir, "remote-thumbnails").deleteRecursively()
            File(app.cacheDir, "remote-media").walk()
                .filter { it.isFile && RemoteMediaCache.isCacheFileName(it.name) }
                .forEach { it.delete() }
        }
    }
}
