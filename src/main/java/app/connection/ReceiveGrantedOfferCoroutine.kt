/*
 * Receives the files of a PC offer into a granted phone folder. It opens the connection and keeps
 * it in fileHolder, which CloseStreamCoroutine later closes. It then skips files whose size and
 * hash already match, asks before overwriting, and accepts the offer. Each file is downloaded to a
 * temp file, checked for length and SHA-256, and committed. pathHolder is filled last for
 * SendResultCoroutine.
 */
package app.connection

import app.fileview.LocalBrowserKt.hasStoragePermission
import app.evrovia.PairingClient
import app.syrolix.GrantedPhoneFiles
import app.syrolix.SyroLixGrant
import app.syrolix.TransferResult
import app.transfers.PhoneOffer
import app.transfers.TransferNotifications
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive

internal class ReceiveGrantedOfferCoroutine(
    private val fileHolder: Ref.ObjectRef<AutoCloseable?>,
    private val pairing: PairingClient,
    private val pcName: String,
    private val viewModel: ConnectionViewModel,
    private val reportProgress: Boolean,
    private val grant: SyroLixGrant,
    private val offer: PhoneOffer,
    private val doneFlag: Ref.BooleanRef,
    private val results: MutableList<TransferResult>,
    private val bytesTotal: Ref.LongRef,
    private val pathHolder: Ref.ObjectRef<String?>,
) {
    suspend fun run() {
        // The connection is stored before any check runs, so the close step still finds it if a
        // later line throws.
        fileHolder.element = pairing.beginOperation(pcName, emptyList())
        val context = viewModel.getApplication<android.app.Application>()
        val uiContext = coroutineContext
        // Destinazione sul file system: servono il permesso sui file e una cartella esistente.
        if (!reportProgress && !grant.destinationText.startsWith("content:")) {
            check(hasStoragePermission(context))
            check(File(grant.destinationText).isDirectory)
        }
        val files = GrantedPhoneFiles(context, grant, reportProgress)
        files.listEntries(offer.destination, 1, 0, false)
        val prefix = offer.destination
        // Paths are placed under offer.destination: prefix "Photos" and "a.jpg" give
        // "Photos/a.jpg". An empty prefix leaves them unchanged.
        val mapped = offer.fileList.map { file ->
            file.copy(file.identifier, file.name, file.size, file.hash, if (prefix.isEmpty()) file.relative else "$prefix/${file.relative}", file.isDirectory)
        }
        val offered = mapped.filterNot { it.isDirectory }
        // Only files already present with the same size are sent for a remote hash lookup.
        val identical = offered.filter { files.hasFileOfSize(it.relative, it.size) }
        // If the hash fetch fails, the map is empty, so no file counts as same content and every
        // file is downloaded.
        val remoteHashes = runCatching {
            pairing.fingerprintPhone(
                pcName,
                offer.id,
                identical.map { it.identifier },
            )
        }.getOrDefault(emptyMap())
        ensureActiveAndReport(uiContext, reportProgress, viewModel, grant)
        val sameContent = identical.filter { file ->
            val remoteHash = remoteHashes[file.identifier]
            remoteHash != null && files.getFileUri(
                file.relative,
                file.size,
                viewModel.ActiveCheckFunction(uiContext, reportProgress, grant),
            ) == remoteHash
        }.map { it.identifier }.toSet()
        // An empty offer never counts as already here, so it never triggers the replace prompt.
        val allAlreadyHere = offered.isNotEmpty() && sameContent.size == offered.size
        // The prompt is shown only when every offered file matches. Example: 3 of 3 match and the
        // user confirms, so replaceChoice is empty and all 3 are downloaded again.
        val replaceConfirmed = allAlreadyHere && viewModel.awaitOverwrite(offered.size, true)
        // Con la sostituzione confermata non si salta nessun file.
        val replaceChoice = if (replaceConfirmed) emptySet() else sameContent
        // With 5 offered files, 2 matching and no confirmation, 3 files are needed and their sizes
        // are summed.
        val neededFiles = offered.filterNot { it.identifier in replaceChoice }
        val transferredBytes = neededFiles.sumOf { it.size }
        viewModel.setPriorityTotal(neededFiles.count())
        viewModel.setTotalBytes(transferredBytes)
        // Files that exist at the target but differ in size or hash would be overwritten; refusing
        // the confirmation throws and stops the receive.
        val locked = offered.filter { it.identifier !in sameContent && files.isFile(it.relative) }
            .map { it.relative }.toSet()
        if (locked.isNotEmpty()) {
            val lockConfirmed = viewModel.awaitOverwrite(locked.size, false)
            if (!lockConfirmed) throw CancellationException("Sostituzione annullata")
        }
        ensureActiveAndReport(uiContext, reportProgress, viewModel, grant)
        // The PC is told which identifiers are skipped; doneFlag is set only after acceptance
        // succeeds.
        pairing.decision(pcName, offer.id, true, replaceChoice.toList())
        doneFlag.element = true
        for (file in mapped.sortedWith(ConnectionViewModel.GrantSizeComparator())) {
            // Checking once per entry lets cancellation stop the loop between files; folders are
            // created and skipped files passed over.
            ensureActiveAndReport(uiContext, reportProgress, viewModel, grant)
            if (file.isDirectory) {
                files.createDirectories(file.relative)
                continue
            }
            if (file.identifier in replaceChoice) continue
            viewModel.setDisplayName(file.relative)
            viewModel.prepareCache(
                context,
                grant.writeDestinationText,
                file.size,
                if (grant.writeDestinationText.startsWith("content:")) file.size else 0L,
            )
            val tempFile = files.createTempFile()
            // The finally block deletes the temp file whether the download, a check or the commit
            // fails.
            try {
                pairing.download(
                    pcName,
                    file.identifier,
                    tempFile,
                    offer = offer.id,
                    progress = viewModel.ProgressOffsetUpdater(bytesTotal, uiContext, reportProgress, grant),
                )
                // A wrong length or hash throws, so the file is never committed; the hash is read
                // in 64 KiB chunks with a cancellation check per chunk.
                check(tempFile.length() == file.size)
                val digest = MessageDigest.getInstance("SHA-256")
                tempFile.inputStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    while (true) {
                        ensureActiveAndReport(uiContext, reportProgress, viewModel, grant)
                        val read = input.read(buffer)
                        if (read < 0) break
                        digest.update(buffer, 0, read)
                    }
                }
                // Lowercase hex, two characters per byte, 64 characters in all.
                val downloadedHash = digest.digest().joinToString(separator = "") { byte -> "%02x".format(byte) }
                check(downloadedHash == file.hash)
                val transferResult = files.importFile(
                    file.relative,
                    tempFile,
                    viewModel.ActiveCheckReference(uiContext, reportProgress, grant),
                    replaceConfirmed || file.relative in locked,
                )
                results += transferResult
                // The total grows only after a commit, so it counts committed bytes.
                bytesTotal.element = bytesTotal.element + file.size
                viewModel.setCopyTotal(results.size)
                TransferNotifications.showResult(context, outgoing = false, result = transferResult.path)
            } finally {
                tempFile.delete()
            }
        }
        // This is set only when every file completes; on an exception it keeps its earlier value.
        pathHolder.element = files.toLocalPath(offer.destination)
    }

    companion object {
        fun publishProgress(stopCheck: CoroutineContext, liveProgress: Boolean, vm: ConnectionViewModel, grant: SyroLixGrant) {
            ensureActiveAndReport(stopCheck, liveProgress, vm, grant)
        }

        /**
         * The coroutine's job is checked first, so a cancelled run throws CancellationException
         * before anything is reported; reporting happens only when liveProgress is true.
         */
        fun ensureActiveAndReport(stopCheck: CoroutineContext, liveProgress: Boolean, vm: ConnectionViewModel, grant: SyroLixGrant) {
            stopCheck.ensureActive()
            if (liveProgress) {
                vm.ensureGrantActive(grant.id)
            }
        }
    }
}
