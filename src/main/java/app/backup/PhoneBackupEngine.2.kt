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
import app.transfers.FileHasher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.UUID
import org.json.JSONObject

class PhoneBackupEngine(private val context: Context, private val limit: Long = 536_870_912L) {
    init { require(limit in 1..536_870_912L) }

    suspend fun connect(fingerprint: String): ApiSession = withContext(Dispatchers.IO) {
        val pc = RememberedPcs.listPcs(SecureDeviceStore(context).loadEncrypted())
            .firstOrNull { it.optString("fingerprint") == fingerprint }
            ?: error("Il PC non è più ricordato. Collegalo dalla scheda Connetti.")
        val client = PairingClient.fromJson(pc)
        try { val credential = pc.getString("credential"); client.connectToServer(credential); client.refreshStatus(credential); ApiSession(client, credential) }
        catch (error: Exception) { client.close(); throw error }
    }

    fun describeSource(uri: Uri): BackupSource {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            val path = requireNotNull(uri.path); val file = File(path)
            require(file.exists() && file.absolutePath == file.canonicalPath) { "Origine non disponibile o collegamento non supportato" }
            return BackupSource(uri, file.name, file.isDirectory)
        }
        val document = if (DocumentsContract.isTreeUri(uri)) DocumentFile.fromTreeUri(context, uri) else DocumentFile.fromSingleUri(context, uri)
        checkNotNull(document) { "Origine non disponibile" }
        check(document.canRead()) { "Autorizza di nuovo l’accesso all’origine" }
        return BackupSource(uri, checkNotNull(document.name) { "Nome origine non disponibile" }, document.isDirectory)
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
                add(BackupItem(uri = Uri.fromFile(file), relativePath = relativePath, size = if (file.isDirectory) 0L else file.length(),
                    modified = file.lastModified(), conflict = false, isDirectory = file.isDirectory))
                if (file.isDirectory) file.listFiles().orEmpty().sortedBy { it.name.lowercase() }.forEach { walkFile(it, "$relativePath/${it.name}") }
            }
            fun walkDocument(document: DocumentFile, relativePath: String) {
                ensureActive()
                add(BackupItem(uri = document.uri, relativePath = relativePath, size = if (document.isDirectory) 0L else document.length(),
                    modified = document.lastModified(), conflict = false, isDirectory = document.isDirectory))
                if (document.isDirectory) document.listFiles().forEach { walkDocument(it, "$relativePath/${it.name.orEmpty()}") }
            }
            plan.sources.forEach { uri ->
                ensureActive()
                val source = describeSource(uri)
                if (uri.scheme == ContentResolver.SCHEME_FILE) walkFile(File(uri.path!!), source.name)
                else {
                    val document = if (DocumentsContract.isTreeUri(uri)) DocumentFile.fromTreeUri(context, uri) else DocumentFile.fromSingleUri(context, uri)
                    walkDocument(checkNotNull(document) { "Origine non disponibile" }, source.name)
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
        val items = listEntries(plan, { physicalBytes = it }, path)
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
            if (!unchanged) changed += item.copy(conflict = target != null)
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
        var done = comparison.unchangedFiles
        onEvent("start", done, null)
        comparison.items.forEach { item ->
            ensureActive()
            if (item.isDirectory) {
                session.client.missingDirectories(session.token, listOf(item))
                operations[item] = OperationProgress()
                onEvent("backup-operation", done, progressJson(item, OperationProgress()))
                operations.remove(item); onEvent("backup-operation", done, progressJson(item, null))
            } else {
                checkSourceUnchanged(item)
                val itemDone = doneBytes
                session.client.backupFile(
                    token = session.token, jobId = jobId, relativePath = item.relativePath,
                    remoteDir = plan.destination, input = openInputStream(item.uri), expectedBytes = item.size,
                ) { transferred, _ ->
                    operations[item] = OperationProgress(transferred)
                    onEvent("backup-operation", done, progressJson(item, operations[item]))
                }
                checkSourceUnchanged(item)
                operations.remove(item)
                doneBytes += item.size; done++
                onEvent("backup-item", done, JSONObject()
                    .put("relativePath", item.relativePath).put("size", item.size).put("itemIndex", done)
                    .put("totalItems", comparison.totalItems).put("itemBytes", item.size)
                    .put("doneBytes", itemDone).put("totalBytes", totalBytes).put("status", "backed-up").toString())
            }
        }
        onEvent("done", done, null)
    }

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
        private val reservedNames = setOf("", "", "", "") + (1..9).flatMap { listOf("" + it, "" + it) }

        // Builds a name the PC accepts: no control characters, no dot segments, no reserved names, at most 120 characters.
        fun sanitizeName(value: String?): String {
            val parts = (value ?: "").split(*charArrayOf())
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
                val compatible = item.relativePath.length <= 2000 && item.relativePath.split(*charArrayOf()).all { part ->
                    !part.isBlank() && part != "." && part != ".." && !part.startsWith(".synch-") &&
                        !part.endsWith('.') && !part.endsWith(' ') &&
                        part.all { it >= ' ' && it !in "" } &&
                        part.substringBefore('.').uppercase() !in reservedNames
                }
                require(compatible) { "Nome non compatibile con il PC: ${item.relativePath}" }
            }
        }
    }
}
