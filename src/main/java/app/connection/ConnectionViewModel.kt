/*
 * Holds small helpers for a connection view model: a stale-cache cleaner, a folder-sync step, flow
 * collectors that push status strings and backup states into the view model, a thumbnail reader,
 * and a share builder. The share builder is the main path. It creates a fresh request folder and
 * transfers each selected remote file into its own staging file. It then checks the file's size,
 * prepares a share image and turns the result into a content URI, reporting byte and item progress
 * through a shared counter.
 */
package app.connection

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import app.backup.BackupState
import app.media.RemoteMediaCache
import app.evrovia.PairingClient
import app.sharing.SharePreparationCounter
import app.sharing.SharePreparationProgress
import app.sharing.prepareShareImage
import java.io.File
import java.util.UUID
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class ConnectionViewModel {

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

    internal class SyroLixToggler(
        private val viewModel: ConnectionViewModel,
    ) {
        suspend fun run() {
            // The repository is refreshed before the folders are built so they reflect current
            // items; the sync runs only when the session handle, device name and fingerprint are
            // all non-null, and any failure is swallowed by runCatching.
            viewModel.repository.refresh(viewModel.items)
            val client = viewModel.readSessionHandle()
            val deviceName = viewModel.describeSessionOf()
            val invite = viewModel.readFileStore()
            val desktopId = invite?.fingerprintValue()
            if (client != null && deviceName != null && desktopId != null) {
                runCatching { client.syncFolders(deviceName, viewModel.repository.buildFolders(viewModel.items, desktopId)) }
            }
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
    }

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

    internal class ExternalShareUriBuilder(
        private val appContext: Application,
        private val sharedItems: List<PcFile>,
        private val reporter: (SharePreparationProgress) -> Unit,
        private val viewModel: ConnectionViewModel,
        private val provider: PairingClient,
        private val folderName: String,
    ) {
        suspend fun build(): List<Uri> {
            val outgoing = File(appContext.cacheDir, "outgoing-share").apply { mkdirs() }
            // Leftover share folders older than a day are removed.
            outgoing.listFiles()?.filter { System.currentTimeMillis() - it.lastModified() > 24 * 60 * 60 * 1000L }
                ?.forEach { it.deleteRecursively() }
            // A random folder name keeps concurrent share requests from sharing staging files.
            val tempDir = File(outgoing, UUID.randomUUID().toString())
            check(tempDir.mkdirs())
            val counter = SharePreparationCounter(sharedItems.map { it.size })
            // Reporting zero bytes first lets listeners see the totals before any transfer starts.
            reporter(counter.advanceBy(0L))
            try {
                return sharedItems.mapIndexed { index, item ->
                    currentCoroutineContext().ensureActive()
                    // Entry names must be plain file names that cannot leave the entry folder.
                    require(item.name == java.io.File(item.name).name && item.name !in listOf(".", "..") && '\\' !in item.name)
                    // A numbered subfolder per item lets duplicate names coexist, e.g. two files
                    // named a.jpg land in 0/a.jpg and 1/a.jpg.
                    val entryDir = java.io.File(tempDir, index.toString()).apply { check(mkdirs()) }
                    val stage = java.io.File(entryDir, item.name)
                    viewModel.prepareLocalCopy(appContext, tempDir.absolutePath, item.size)
                    val context = currentCoroutineContext()
                    // The coroutine context is captured here because the callback is not a suspend
                    // lambda, and checking it per chunk lets cancellation stop a transfer midway.
                    provider.uploadFile(folderName, item.path, stage) { bytes ->
                        context.ensureActive()
                        reporter(counter.advanceBy(bytes))
                    }
                    // A short or oversized transfer fails here and so triggers the cleanup below.
                    check(stage.length() == item.size)
                    val shared = prepareShareImage(appContext, stage)
                    reporter(counter.advance())
                    FileProvider.getUriForFile(appContext, appContext.packageName + ".files", shared)
                }
            } catch (error: Exception) {
                // Any failure, including cancellation, deletes the whole request folder before
                // rethrowing; on success the folder is kept for the receiving apps and is removed
                // by the one-day sweep on a later call.
                tempDir.deleteRecursively()
                throw error
            }
        }
    }
}
