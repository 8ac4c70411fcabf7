/*
 * Downloads one remote PcFile into a document Uri, and consults the view model first when a target
 * with the same name and size already exists. That target is compared by hashing both sides, and
 * the boolean from awaitConnection decides whether the task stops, and which shared flags it sets.
 * The data is first written to a temporary cache file and only then copied to the Uri. The shared
 * refs expose the open operation and the temporary file to the caller.
 */
package app.connection

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.evrovia.PairingClient
import app.transfers.FileHasher
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive

internal class DownloadFileTask(
    private val closeRef: Ref.ObjectRef<AutoCloseable?>,
    private val client: PairingClient,
    private val path: String,
    private val appContext: Context,
    private val uri: Uri,
    private val entry: PcFile,
    private val viewModel: ConnectionViewModel,
    private val savedFlag: Ref.BooleanRef,
    private val spilledFlag: Ref.BooleanRef,
    private val fileRef: Ref.ObjectRef<File?>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Published before any other step so the shared close action can close the operation even
        // if a later step throws.
        val download = client.beginOperation(path, emptyList())
        closeRef.element = download
        // Captured once so the non-suspending callbacks below can check for cancellation.
        val context = coroutineContext
        val existing = DocumentFile.fromSingleUri(appContext, uri)
        if (existing?.exists() == true &&
            existing.name == entry.name && existing.length() == entry.size
        ) {
            // Compare the remote fingerprint with the hash of the local target
            val remoteHash = runCatching {
                client.fingerprintFiles(path, listOf(entry))[entry.path] as? String
            }.getOrNull()
            context.ensureActive()
            // Only hashed when a remote hash exists, so a missing fingerprint never reads the
            // local file.
            val localHash = remoteHash?.let {
                FileHasher.hashUri(appContext, uri, entry.size, DownloadContextYield(context))
            }
            if (remoteHash != null && localHash == remoteHash) {
                // Matching content: a false answer marks the file saved and spilled and ends
                // without downloading.
                val within = viewModel.awaitOverwrite(1, true)
                if (!within) {
                    savedFlag.element = true
                    spilledFlag.element = true
                    return
                }
            } else {
                // Different or unknown content: a false answer marks it saved and cancels the
                // task.
                val within = viewModel.awaitOverwrite(1, false)
                if (!within) {
                    savedFlag.element = true
                    throw CancellationException("Sostituzione annullata")
                }
            }
        }
        viewModel.prepareCache(appContext, uri.toString(), entry.size, entry.size)
        // Downloading into a cache file first leaves the target untouched if the transfer fails,
        // since the Uri is opened only afterwards.
        val tmp = File.createTempFile("synch-download-", ".part", appContext.cacheDir)
        fileRef.element = tmp
        client.download(
            path, entry.path, tmp, DownloadNameHandler(viewModel),
            progress = DownloadProgressHandler(context, viewModel)
        )
        context.ensureActive()
        // "wt" truncates the target, so a shorter file leaves no old trailing bytes.
        appContext.contentResolver.openOutputStream(uri, "wt")!!.use { out ->
            FileInputStream(tmp).use { input ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    // Checked once per 64 KiB chunk, so cancellation is noticed during a long
                    // copy.
                    context.ensureActive()
                    val read = input.read(buf)
                    if (read < 0) break
                    out.write(buf, 0, read)
                }
            }
        }
    }
}
