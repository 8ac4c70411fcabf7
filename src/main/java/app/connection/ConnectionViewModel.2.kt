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
    /**
     * Prepares grid thumbnails for [files] with up to four workers.
     * Each worker takes the next file from a shared index until all files are handled.
     */
    private suspend fun preparePhotoGrid(
        files: List<PcFile>,
        okCount: Ref.IntRef,
        writeProcessed: Ref.IntRef,
        onSequence: (Int, Int, Int) -> Unit,
        calculateSortedProgress: Boolean,
        readEntry: String,
        screenWidth: PairingClient?,
        callback: String,
    ) {
        // Cursor shared by all workers; reading files[next.element++] both picks a file and moves
        // the cursor on for the others.
        val next = Ref.IntRef()
        coroutineScope {
            // With 10 files four workers start, with 2 files only two start, and with no files
            // none start, so the scope returns at once.
            val parallelism = minOf(4, files.size)
            val jobs =
                List(parallelism) {
                    launch {
                        while (next.element < files.size) {
                            // Wait while grid preparation is paused.
                            while (gridPrepPaused) delay(40L)
                            // Another worker may have taken the last file during the pause.
                            if (next.element >= files.size) break
                            val file = files[next.element++]
                            val alreadyOk =
                                try {
                                    kotlinx.coroutines
                                        .withContext(Dispatchers.IO) {
                                            checkCachedPhoto(readEntry, file, calculateSortedProgress, screenWidth, callback)
                                        }
                                } catch (error: CancellationException) {
                                    // Cancellation is rethrown so that stopping the scope ends the
                                    // workers instead of counting the file as a failure.
                                    throw error
                                } catch (e: Exception) {
                                    // Any other error is treated as a failed file.
                                    false
                                }
                            if (alreadyOk) {
                                readTasks().add(fileRepository.cacheKey(readEntry, file, 256))
                            } else {
                                // okCount grows only when a file fails, so it holds the number of
                                // files that could not be prepared.
                                okCount.element++
                            }

                            writeProcessed.element++
                            selectedCount = selectedCount + 1
                            // Passes the processed count, the total and the failures; for example,
                            // 5 of 40 with 1 failure gives (5, 40, 1).
                            onSequence(writeProcessed.element, files.size, okCount.element)

                            // Save the intermediate grid result every 32 processed files.
                            if (writeProcessed.element % 32 == 0) {
                                // Runs after files 32, 64, 96 and so on, and saves the counters as
                                // they stand at that moment.
                                kotlinx.coroutines.withContext(Dispatchers.IO) {
                                    saveGridResult(readEntry, files, okCount, writeProcessed)
                                }
                            }
                        }
                    }
                }
            // Joining every job makes the function return only after all workers have finished.
            jobs.forEach { it.join() }
        }
    }

    /** Returns true when a valid thumbnail of [item] is cached, loading it first if needed. */
    private suspend fun checkCachedPhoto(
        readTasks: String,
        item: PcFile,
        screenWidth: Boolean,
        callback: PairingClient?,
        indicator: String,
    ): Boolean {
        // A valid cached thumbnail skips all loading.
        if (fileRepository.isValidThumb(readTasks, item, 256)) return true
        // The boolean parameter selects the local compression path; the remote path requires a
        // non-null PairingClient.
        val load: suspend () -> ByteArray? =
            if (screenWidth) {
                // Local files are read and compressed directly.
                { PhotoOrientation.compressFile(item.sourceUri, 256) }
            } else {
                { loadThumbnailBytesOf(callback!!, indicator, item, false, 256) }
            }
        // Remote files get a larger fallback loader; local files have none.
        val big: (suspend () -> ByteArray?)? =
            if (screenWidth) {
                null
            } else {
                { loadThumbnailBytesOf(callback!!, indicator, item, true, 1280) }
            }
        // loadThumbnail receives the 256 loader and the optional 1280 loader, and the trailing
        // true flag is passed as given.
        val out = fileRepository.loadThumbnail(readTasks, item, 256, load, big, true)
        // Success needs both a non-null result and a cache entry that is valid after the load.
        return out != null && fileRepository.isValidThumb(readTasks, item, 256)
    }

    /**
     * Writes the grid result: the number of prepared files and whether
     * every file was processed without a failure.
     */
    private fun saveGridResult(
        itemToOpen: String,
        files: List<PcFile>,
        okCount: Ref.IntRef,
        writeProcessed: Ref.IntRef,
    ) {
        // The third argument is the success count: with 40 processed and 3 failures it writes 37,
        // and the flag is true only when all files are processed with zero failures.
        fileRepository.writeManifest(
            itemToOpen,
            files,
            writeProcessed.element - okCount.element,
            writeProcessed.element == files.size && okCount.element == 0,
        )
    }

    /** Byte loader that provides no data. */
    private suspend fun nullBytes(): ByteArray? = null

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

    internal class StringCollector(
        private val viewModel: ConnectionViewModel,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            viewModel.setStatusOf(value)
        }
    }

    internal class EmptyFileListener {
        /**
         * Progress updates are deliberately discarded.
         */
        fun accept(it: SharePreparationProgress) = Unit
    internal class FileBytesReader(
        private val client: PairingClient,
        private val folder: String,
        private val file: PcFile,
        private val flag: Boolean,
        private val size: Int,
    ) {
        suspend fun read(): ByteArray? = client.fetchThumbnail(folder, file.path, flag, size)
    }

    internal class ResultCollector(
        private val viewModel: ConnectionViewModel,
    ) : FlowCollector<BackupState> {
        override suspend fun emit(value: BackupState) { viewModel.setSettingsOf(value) }
    }
}
