/*
 * Walks one or more selected phone sources, given as file URIs or document URIs, and turns them
 * into a flat list of BackupItem entries with slash-separated relative paths. scan chooses between
 * the single-source and multi-source paths. Each source is walked recursively by scanFileTree or
 * scanDocumentTree, and both send files through addFileEntry. A shared FileCounter, the result
 * list and the caller's coroutine context go down the recursion, so limits and cancellation apply
 * to the whole walk. Every finished list is checked by NameSanitizer.validateItems before it is
 * returned.
 */
package app.backup

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.connection.PcFile
import app.device.SecureDeviceStore
import app.evrovia.PairingClient
import app.evrovia.RememberedPcs
import app.fileview.LocalBrowserKt.hasStoragePermission
import app.backup2.copy
import app.transfers.FileHasher
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.json.JSONObject

typealias BackupJob = BackupPlan

class PhoneBackupEngine(private val context: Context, private val limit: Long = 536_870_912L) {
    init { require(limit in 1..536_870_912L) }

    object NameSanitizer {
        /**
         * Path separators, reserved characters and control characters become spaces, then the name
         * is trimmed and cut to 180 characters, so "Foto: mare/2" becomes "Foto  mare 2" and a
         * name made only of such characters becomes empty.
         */
        fun toSafeName(name: String): String = name
            .replace(Regex("[\\\\/:*?\"<>|]"), " ")
            .replace(Regex("[\\x00-\\x1F]"), " ")
            .trim().take(180)

        /**
         * Throws on the first invalid or duplicate path, so one bad entry rejects the whole list.
         */
        fun validateItems(items: List<BackupItem>) {
            val seen = HashSet<String>()
            // Matches reserved device names with or without an extension, so "con" and "nul.txt"
            // fail while "console" passes.
            val blocked = Regex("^(CON|PRN|AUX|NUL|COM[1-9]|LPT[1-9])(\\..*)?$", RegexOption.IGNORE_CASE)
            for (it in items) {
                val raw = it.relativePath
                require(raw.isNotBlank()) { "Nome non valido" }
                require(!raw.contains('\\') && !raw.contains('\u0000')) { "Nome non valido" }
                // A trailing slash marks a directory even when isDirectory is false.
                val dirOnly = it.isDirectory || raw.endsWith("/")
                // Trailing slashes are dropped first, so an empty segment can only come from a
                // leading or doubled slash, and it fails the blank check below.
                val parts = raw.trimEnd('/').split('/')
                require(parts.isNotEmpty()) { "Nome non valido" }
                for (part in parts) {
                    // Stripping spaces and dots makes segments such as "." or ".." blank, so they
                    // are refused.
                    val cleaned = part.trim().trim('.')
                    require(part.isNotBlank() && cleaned.isNotBlank()) { "Nome non valido" }
                    require(part.length <= 255) { "Nome non valido" }
                    require(!part.contains(Regex("[\\x00-\\x1F]"))) { "Nome non valido" }
                    require(!part.contains(Regex("[:<>\"|?*]"))) { "Nome non valido" }
                    require(!blocked.matches(cleaned)) { "Nome non valido" }
                }
                // Segments are joined with NUL and lowercased, so "Foto/A.jpg" and "foto/a.JPG"
                // collide, while the directory marker keeps a file "a" and a folder "a" apart.
                val key = (parts.joinToString("\u0000").lowercase(Locale.ROOT) + if (dirOnly) "\u0000/" else "")
                require(seen.add(key)) { "Nome duplicato nel backup" }
            }
        }
    }

    data class BackupSource(
        val uriText: Uri,
        val nameText: String,
        val isDirectoryFlag: Boolean,
    )
    private data class FileCounter(var count: Int = 0)

    /**
     * Resolves a source to a display name and a folder flag without walking it.
     */
    fun describeSource(uri: Uri): BackupSource = when (uri.scheme) {
        "file" -> {
            if (!hasStoragePermission(context)) error("Autorizza l’accesso alla cartella del telefono")
            // A root such as "/" has a blank canonical name, hence the "storage" fallback.
            val file = File(uri.path!!).canonicalFile
            BackupSource(uri, file.name.ifBlank { "storage" }, file.isDirectory)
        }
        else -> {
            val document = if (DocumentsContract.isTreeUri(uri)) DocumentFile.fromTreeUri(context, uri) else DocumentFile.fromSingleUri(context, uri)
            require(document != null) { "File o cartella non disponibile" }
            if (!document.exists()) error("Il permesso della cartella non è più disponibile. Selezionala di nuovo.")
            BackupSource(uri, document.name ?: if (document.isDirectory) "cartella-selezionata" else "file-selezionato", document.isDirectory)
        }
    }

    /**
     * Runs on the IO dispatcher, and an empty sources list means only job.source is scanned.
     */
    suspend fun scan(job: BackupJob, onProgress: ((Long) -> Unit)? = null, folderName: String? = null): List<BackupItem> = withContext(Dispatchers.IO) {
        if (job.sources.isEmpty()) listSource(job, onProgress, folderName)
        else multiListEntries(job, onProgress, folderName)
    }

    private suspend fun listSource(job: BackupJob, onProgress: ((Long) -> Unit)?, folderName: String?): List<BackupItem> {
        val result = mutableListOf<BackupItem>()
        val counter = FileCounter()
        // Captured because the file walkers are not suspend functions but still check for
        // cancellation.
        val coroutineContext = currentCoroutineContext()
        // Only used when the job kind is "photos".
        val allowed = setOf("jpg", "jpeg", "png", "webp", "gif", "heic", "heif", "bmp", "mp4", "mov", "mkv", "avi", "webm", "3gp", "dng", "arw", "cr2", "cr3", "nef")
        val uri = Uri.parse(job.source)
        when (uri.scheme) {
            "file" -> {
                if (!hasStoragePermission(context)) error("Autorizza l’accesso alla cartella del telefono")
                val root = File(uri.path!!).canonicalFile
                // A file root becomes one entry named after the file. A folder root is not listed
                // itself, and its children start at depth 0 with their own names as paths.
                if (root.isFile) scanFileTree(coroutineContext, counter, root, job, result, onProgress, allowed, root, root.name, 0)
                else {
                    val children = root.listFiles() ?: error("Cartella non disponibile")
                    for (child in children) scanFileTree(coroutineContext, counter, root, job, result, onProgress, allowed, child, child.name, 0)
                }
            }
            else -> {
                val document = (if (DocumentsContract.isTreeUri(uri)) DocumentFile.fromTreeUri(context, uri) else DocumentFile.fromSingleUri(context, uri))
                    ?: error("File o cartella non disponibile")
                if (!document.canRead()) error("Il permesso della cartella non è più disponibile. Selezionala di nuovo.")
                if (document.isFile) scanDocumentTree(coroutineContext, counter, job, result, onProgress, allowed, document, document.name ?: error("Nome non disponibile"), 0)
                else document.listFiles().forEach { scanDocumentTree(coroutineContext, counter, job, result, onProgress, allowed, it, it.name ?: error("Nome non disponibile"), 0) }
            }
        }
        // Checked after the walk and before wrapping. 100L * 1024 * 1024 * 1024 is 107,374,182,400
        // bytes.
        require(result.size <= 20_000) { "Troppi elementi: scegli una cartella più piccola" }
        require(result.sumOf { it.size } <= 100L * 1024 * 1024 * 1024) { "Backup troppo grande: suddividi la cartella" }
        // An empty folderName is not null, so it suppresses wrapping instead of falling back to
        // job.wrapFolder.
        val wrap = folderName ?: job.wrapFolder
        val wrapped = NameSanitizer.toSafeName(wrap)
        val finalResult = if (wrapped.isNotEmpty()) {
            // The wrapper entry has size and time 0, and every path is prefixed with it, so
            // "IMG_1.jpg" becomes "Backup/IMG_1.jpg".
            listOf(BackupItem(uri, wrapped, 0, 0, false, true)) +
                result.map { it.copy(it.uri, "$wrapped/${it.relativePath}", it.size, it.modified, it.changed, it.directory) }
        } else result
        NameSanitizer.validateItems(finalResult)
        return finalResult
    }

    private suspend fun multiListEntries(job: BackupJob, onProgress: ((Long) -> Unit)?, folderName: String?): List<BackupItem> {
        val all = mutableListOf<BackupItem>()
        // distinct removes only identical URI strings, and describeSource throws if any source is
        // unavailable. The nesting filter below compares only file URIs, so content URIs are
        // always kept.
        val sources = job.sources.distinct().map { describeSource(Uri.parse(it)) }
        // Skip sources that already lie inside another selected folder
        val nonEmpty = sources.filter { source ->
            sources.none { other ->
                other != source && other.isDirectoryFlag && other.uriText.scheme == "file" && source.uriText.scheme == "file" &&
                    requireNotNull(source.uriText.path).startsWith(requireNotNull(other.uriText.path) + File.separator)
            }
        }
        // Each kept source is scanned as its own single-source job. Folders nest under their
        // sanitized name, and files get an empty name so they land at the top level.
        nonEmpty.forEach { source ->
            val jobForThat1 = job.copy(source = source.uriText.toString(), wrapFolder = "", sources = emptyList())
            val subName = if (source.isDirectoryFlag) NameSanitizer.toSafeName(source.nameText)
                            .also { require(it.isNotEmpty()) { "Nome cartella non valido" } }
                          else ""
            // The merged list is validated again at the end, so two folders with the same name
            // raise the duplicate error.
            all.addAll(scan(jobForThat1, onProgress, subName))
        }
        val wrap = folderName ?: job.wrapFolder
        val wrapped = NameSanitizer.toSafeName(wrap)
        val finalResult = if (wrapped.isNotEmpty()) {
            listOf(BackupItem(nonEmpty.first().uriText, wrapped, 0, 0, false, true)) +
                all.map { it.copy(it.uri, "$wrapped/${it.relativePath}", it.size, it.modified, it.changed, it.directory) }
        } else all
        NameSanitizer.validateItems(finalResult)
        return finalResult
    }

    private suspend fun scanDocumentTree(context: CoroutineContext, counter: FileCounter, job: BackupJob, result: MutableList<BackupItem>, onProgress: ((Long) -> Unit)?, allowed: Set<String>, document: DocumentFile, path: String, depth: Int) {
        context.ensureActive()
        // Every visited node counts, including skipped ".synch-" entries. Going past 40,000 nodes
        // or 64 levels throws and ends the whole scan.
        require(++counter.count <= 40_000 && depth <= 64)
        // Such entries are skipped along with everything under them.
        if (document.name?.startsWith(".synch-") == true) return
        if (document.isDirectory) {
            // For "photos" folders are not listed, only the matching files inside them.
            if (job.kind != "photos") result += BackupItem(document.uri, path, 0, document.lastModified(), false, true)
            document.listFiles().forEach { scanDocumentTree(context, counter, job, result, onProgress, allowed, it, "$path/${it.name ?: error("Nome non disponibile")}", depth + 1) }
        } else {
            document.isFile || return
            addFileEntry(context, result, onProgress, job, allowed, document.uri, path, document.length(), document.lastModified())
        }
    }

    private fun scanFileTree(context: CoroutineContext, counter: FileCounter, root: File, job: BackupJob, result: MutableList<BackupItem>, onProgress: ((Long) -> Unit)?, allowed: Set<String>, file: File, path: String, depth: Int) {
        context.ensureActive()
        // A path whose canonical form differs from its absolute form, such as one reached through
        // a symbolic link, aborts the scan rather than being skipped.
        require(++counter.count <= 40_000 && depth <= 64 && file.canonicalPath == file.absolutePath)
        // Keeps every visited path inside the canonical root, or equal to it when the root is a
        // single file.
        require(file.canonicalFile == root || file.canonicalPath.startsWith(root.path + File.separator))
        if (file.name.startsWith(".synch-")) return
        when {
            file.isDirectory -> {
                if (job.kind != "photos") result += BackupItem(Uri.fromFile(file), path, 0, file.lastModified(), false, true)
                (file.listFiles() ?: error("Cartella non leggibile: $path")).forEach { scanFileTree(context, counter, root, job, result, onProgress, allowed, it, "$path/${it.name}", depth + 1) }
            }
            // Entries that are neither directory nor regular file fall through and are ignored.
            file.isFile -> addFileEntry(context, result, onProgress, job, allowed, Uri.fromFile(file), path, file.length(), file.lastModified())
        }
    }

    private fun addFileEntry(context: CoroutineContext, result: MutableList<BackupItem>, onProgress: ((Long) -> Unit)?, job: BackupJob, allowed: Set<String>, source: Uri, path: String, size: Long, modified: Long) {
        context.ensureActive()
        // Folder entries count toward this limit but are added without the check, which is why
        // listEntries checks the total again.
        require(result.size < 20_000) { "Troppi file: scegli una cartella più piccola" }
        // Sizes outside 0 to 100 GiB throw instead of being skipped.
        require(size in 0..(100L * 1024 * 1024 * 1024)) { "File troppo grande o dimensione non disponibile" }
        // Progress is reported before filtering, so bytes of files the photo filter drops still
        // count.
        onProgress?.invoke(size)
        if (!job.shouldSelect(allowed, path)) return
        result += BackupItem(source, path, size, modified, false, false)
    }

    private fun BackupJob.shouldSelect(allowed: Set<String>, path: String): Boolean {
        // Non-photo kinds accept every path. For "photos" the lowercased text after the last dot
        // must be in allowed, so "IMG_1.JPG" passes, while a name without a dot yields "" and is
        // dropped.
        return kind != "photos" || path.substringAfterLast('.', "").lowercase(Locale.ROOT) in allowed
    }

    suspend fun connect(fingerprint: String): ApiSession = withContext(Dispatchers.IO) {
        val pc = RememberedPcs.listPcs(SecureDeviceStore(context, "remembered_device").loadEncrypted())
            .firstOrNull { it.optString("fingerprint") == fingerprint }
            ?: error("Il PC non è più ricordato. Collegalo dalla scheda Connetti.")
        val client = PairingClient.fromRecord(pc)
        try { val credential = pc.getString("credential"); client.connectToServer(credential); client.refreshStatus(credential); ApiSession(client, credential) }
        catch (error: Exception) { closeResource(client); throw error }
    }

    suspend fun listEntries(plan: BackupPlan, onProgress: ((Long) -> Unit)? = null, path: String? = null): List<BackupItem> =
        withContext(Dispatchers.IO) {
            val items = mutableListOf<BackupItem>()
            var totalBytes = 0L
            fun add(item: BackupItem) {
                require(item.isDirectory || item.size <= limit) { "File troppo grande: ${item.relativePath}" }
                items += item
                if (!item.isDirectory) { totalBytes += item.size; onProgress?.invoke(totalBytes) }
            }
            fun walkFile(file: File, relativePath: String) {
                ensureActive()
                add(BackupItem(Uri.fromFile(file), relativePath, if (file.isDirectory) 0L else file.length(),
                    file.lastModified(), false, file.isDirectory))
                if (file.isDirectory) file.listFiles().orEmpty().sortedBy { it.name.lowercase() }.forEach { walkFile(it, "$relativePath/${it.name}") }
            }
            fun walkDocument(document: DocumentFile, relativePath: String) {
                ensureActive()
                add(BackupItem(document.uri, relativePath, if (document.isDirectory) 0L else document.length(),
                    document.lastModified(), false, document.isDirectory))
                if (document.isDirectory) document.listFiles().forEach { walkDocument(it, "$relativePath/${it.name.orEmpty()}") }
            }
            plan.sources.map(Uri::parse).forEach { uri ->
                ensureActive()
                val source = describeSource(uri)
                if (uri.scheme == ContentResolver.SCHEME_FILE) walkFile(File(uri.path!!), source.nameText)
                else {
                    val document = if (DocumentsContract.isTreeUri(uri)) DocumentFile.fromTreeUri(context, uri) else DocumentFile.fromSingleUri(context, uri)
                    walkDocument(checkNotNull(document) { "Origine non disponibile" }, source.nameText)
                }
            }
            // With a path, only that entry and what lies below it are listed.
            val selected = if (path == null) items else items.filter { it.relativePath == path || it.relativePath.startsWith("$path/") }
            validateItems(selected)
            selected
        }

    suspend fun compare(
        plan: BackupPlan,
        session: ApiSession,
        path: String? = null,
        exhaustive: Boolean = true,
    ): BackupComparison = withContext(Dispatchers.IO) {
        var physicalBytes = 0L
        val items = scan(plan, { physicalBytes += it })
        if (plan.kind != "photos" || !exhaustive) return@withContext BackupComparison(items, 0, physicalBytes)
        val remote = mutableMapOf<String, List<PcFile>>()
        remote[""] = session.client.listAllFiles(session.token, plan.destination)

        // Lists a remote folder, resolving and caching its parent folders first.
        suspend fun remoteFiles(folder: String): List<PcFile> {
            remote[folder]?.let { return it }
            val parentFolder = folder.substringBeforeLast('/', "")
            val name = folder.substringAfterLast('/')
            val match = remoteFiles(parentFolder).firstOrNull { it.directory && it.name == name }
            val files = if (match == null) emptyList() else session.client.listAllFiles(session.token, match.path)
            remote[folder] = files
            return files
        }

        val files = items.filterNot { it.isDirectory }
        val candidates = files.associateWith { item ->
            remoteFiles(item.relativePath.substringBeforeLast('/', ""))
                .firstOrNull { !it.directory && it.name == item.relativePath.substringAfterLast('/') }
        }
        val batches = candidates.values.filterNotNull().distinctBy { it.path }.chunked(500)
        val hashes = batches.fold(emptyMap<String, String>()) { acc, batch ->
            acc + session.client.fingerprintFiles(session.token, batch)
        }
        val changed = mutableListOf<BackupItem>()
        val callContext = currentCoroutineContext()
        candidates.forEach { (item, target) ->
            callContext.ensureActive()
            val unchanged = target != null && target.size == item.size && hashes[target.path].let { hash ->
                hash != null && hash == FileHasher.hashUri(context, item.uri, item.size) { callContext.ensureActive() }
            }
            if (!unchanged) changed += item.copy(item.uri, item.relativePath, item.size, item.modified, target != null, item.directory)
        }
        val required = items.filter { item ->
            item.isDirectory && changed.any { it.relativePath.startsWith("${item.relativePath}/") }
        } + changed
        BackupComparison(required, files.size - changed.size, physicalBytes)
    }

    suspend fun backupItems(
        plan: BackupPlan,
        session: ApiSession,
        comparison: BackupComparison,
        onEvent: (String, Int, String?) -> Unit,
    ) = withContext(Dispatchers.IO) {
        val operations = mutableMapOf<BackupItem, OperationProgress>()
        val jobId = UUID.randomUUID().toString()
        val remaining = comparison.items.filterNot { it.isDirectory }
        val totalBytes = remaining.sumOf { it.size }; var doneBytes = 0L
        var done = comparison.unchangedCount
        onEvent("start", done, null)
        comparison.items.forEach { item ->
            ensureActive()
            if (item.isDirectory) {
                session.client.createFolder(session.token, remoteFolder(plan, item), item.relativePath.substringAfterLast('/'), true)
                operations[item] = OperationProgress()
                onEvent("backup-operation", done, progressJson(item, OperationProgress()))
                operations.remove(item); onEvent("backup-operation", done, progressJson(item, null))
            } else {
                checkSourceUnchanged(item)
                val itemDone = doneBytes
                session.client.upload(
                    session.token, remoteFolder(plan, item), item.relativePath.substringAfterLast('/'),
                    sha256(item.uri), item.size, { openInputStream(item.uri) }, overwrite = true,
                ) { transferred ->
                    operations[item] = OperationProgress(transferred)
                    onEvent("backup-operation", done, progressJson(item, operations[item]))
                }
                checkSourceUnchanged(item)
                operations.remove(item)
                doneBytes += item.size; done++
                onEvent("backup-item", done, JSONObject()
                    .put("relativePath", item.relativePath).put("size", item.size).put("itemIndex", done)
                    .put("totalItems", comparison.items.size).put("itemBytes", item.size)
                    .put("doneBytes", itemDone).put("totalBytes", totalBytes).put("status", "backed-up").toString())
            }
        }
        onEvent("done", done, null)
    }

    /**
     * Sends the compared items to the PC as one ZIP stream in parts: stored entries in "speed"
     * mode, which the PC extracts into the destination, deflated ones in "zip" mode, which the PC
     * keeps as an archive. onProgress gets the phase, its percent and a message, first while the
     * parts go out, then while the PC validates, extracts and verifies the stream.
     */
    suspend fun transfer(
        plan: BackupPlan,
        session: ApiSession,
        comparison: BackupComparison,
        onProgress: (String, Int, String) -> Unit,
    ) = withContext(Dispatchers.IO) {
        val files = comparison.itemList.filterNot { it.isDirectory }
        val totalSize = files.sumOf { it.size }
        val uploadId = Ref.ObjectRef<String>()
        val uploadedBytes = Ref.LongRef()
        val fileCounter = Ref.IntRef()
        val parts = BackupZipParts(context.cacheDir, limit,
            UploadPartLambda(coroutineContext, uploadId, session, plan, totalSize, uploadedBytes, onProgress, fileCounter, files.size))
        try {
            val zip: ZipArchiveWriter = if (plan.effectiveTransferMode == "zip") IsalZipOutputStream(parts) else PlainBackupArchive(parts)
            zip.use {
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                comparison.itemList.forEach { item ->
                    ensureActive()
                    zip.putNextEntry(ZipEntry(if (item.isDirectory) "${item.relativePath}/" else item.relativePath).apply { time = item.modified })
                    if (!item.isDirectory) {
                        checkSourceUnchanged(item)
                        openInputStream(item.uri).use { input ->
                            while (true) { val read = input.read(buffer); if (read < 0) break; zip.write(buffer, 0, read) }
                        }
                        checkSourceUnchanged(item)
                        fileCounter.element++
                        onProgress("compression", if (files.isEmpty()) 100 else fileCounter.element * 100 / files.size,
                            "${fileCounter.element} / ${files.size} elementi · ${item.relativePath}")
                    }
                    zip.finish()
                }
            }
            val id = checkNotNull(uploadId.element) { "Backup non avviato sul PC" }
            var status = session.client.finishBackupStream(session.token, id, parts.totalBytes, parts.getZipHash())
            while (status.optString("status") == "running") {
                onProgress(status.optString("phase"), status.optInt("percent", 0), status.optString("message"))
                delay(1_000L)
                status = session.client.getImportStatus(session.token, id)
            }
            check(status.optString("status") == "complete") { status.optString("message").ifBlank { "Backup non completato sul PC" } }
            onProgress("complete", 100, status.optString("message"))
        } catch (error: Throwable) {
            parts.abort()
            // The PC drops the stream it was receiving, even when this coroutine was cancelled.
            if (uploadId.element != null) withContext(NonCancellable) { fetchBackupInfo(session, uploadId) }
            throw error
        }
    }

    private fun remoteFolder(plan: BackupPlan, item: BackupItem): String =
        listOf(plan.destination, item.relativePath.substringBeforeLast('/', "")).filter { it.isNotEmpty() }.joinToString("/")

    private fun sha256(uri: Uri): String = openInputStream(uri).use { input ->
        val digest = java.security.MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) { val read = input.read(buffer); if (read < 0) break; digest.update(buffer, 0, read) }
        digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** Bytes sent so far of one item that is being uploaded. */
    private data class OperationProgress(val transferred: Long = 0L)

    // Progress of one item as JSON text; null progress means the item is finished.
    private fun progressJson(item: BackupItem, progress: OperationProgress?): String = JSONObject()
        .put("relativePath", item.relativePath).put("size", item.size).put("directory", item.isDirectory)
        .put("transferred", progress?.transferred ?: item.size).put("running", progress != null).toString()

    fun openInputStream(uri: Uri): InputStream = if (uri.scheme == ContentResolver.SCHEME_FILE) {
        FileInputStream(File(uri.path!!))
    } else context.contentResolver.openInputStream(uri) ?: error("File non leggibile")

    private fun checkSourceUnchanged(item: BackupItem) {
        val currentSize: Long; val currentModified: Long
        if (item.uri.scheme == ContentResolver.SCHEME_FILE) {
            val file = File(item.uri.path!!)
            currentSize = file.length(); currentModified = file.lastModified()
        } else {
            val document = DocumentFile.fromSingleUri(context, item.uri) ?: return
            currentSize = document.length(); currentModified = document.lastModified()
        }
        check(currentSize == item.size && currentModified == item.modified) {
            "File modificato durante il backup. Riprova."
        }
    }

    companion object {
        private val reservedNames = setOf("CON", "PRN", "AUX", "NUL") + (1..9).flatMap { listOf("COM" + it, "LPT" + it) }

        // Builds a name the PC accepts: no control characters, no dot segments, no reserved names, at most 120 characters.
        fun sanitizeName(value: String?): String {
            val parts = (value ?: "").split(*charArrayOf('/', '\\', ':', '*', '?', '"', '<', '>', '|'))
                .map { part -> part.trim().filter { it >= ' ' } }
                .filter { it.isNotEmpty() && it != "." && it != ".." }
            val name = parts.joinToString(" ").trim('.', ' ').removePrefix(".synch-")
            val safe = if (name.substringBefore('.').uppercase() in reservedNames) "_$name" else name
            return safe.take(120).trim('.', ' ')
        }

        // Sanitized archive name that always ends in ".zip", or empty when nothing usable remains.
        fun archiveName(value: String): String {
            val trimmed = value.trim()
            val name = sanitizeName(if (trimmed.endsWith(".zip", ignoreCase = true)) trimmed.dropLast(4) else trimmed)
            if (name.isEmpty()) return ""
            return "$name.zip"
        }

        fun validateItems(items: List<BackupItem>) {
            require(items.size <= 20_000 && items.sumOf { it.size } <= 107_374_182_400L) { "Backup troppo grande: scegli meno elementi" }
            val seen = HashSet<String>()
            for (item in items) {
                require(seen.add(item.relativePath.lowercase())) { "Due origini hanno lo stesso nome: selezionale separatamente" }
                val compatible = item.relativePath.length <= 2000 && item.relativePath.split(*charArrayOf('/')).all { part ->
                    !part.isBlank() && part != "." && part != ".." && !part.startsWith(".synch-") &&
                        !part.endsWith('.') && !part.endsWith(' ') &&
                        part.all { it >= ' ' && it !in "\\:*?\"<>|" } &&
                        part.substringBefore('.').uppercase() !in reservedNames
                }
                require(compatible) { "Nome non compatibile con il PC: ${item.relativePath}" }
            }
        }
    }
}
