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

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.fileview.hasStoragePermission
import java.io.File
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class PhoneBackupEngine(private val context: Context) {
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
        if (job.sources.isEmpty()) listEntries(job, onProgress, folderName)
        else multiListEntries(job, onProgress, folderName)
    }

    private suspend fun listEntries(job: BackupJob, onProgress: ((Long) -> Unit)?, folderName: String?): List<BackupItem> {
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
            listOf(BackupItem(source = uri, relativePath = wrapped, size = 0, modifiedTime = 0, isDirectory = true)) +
                result.map { it.copy(relativePath = "$wrapped/${it.relativePath}") }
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
            listOf(BackupItem(source = nonEmpty.first().uriText, relativePath = wrapped, size = 0, modifiedTime = 0, isDirectory = true)) +
                all.map { it.copy(relativePath = "$wrapped/${it.relativePath}") }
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
            if (job.kind != "photos") result += BackupItem(document.uri, path, 0, document.lastModified(), isDirectory = true)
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
                if (job.kind != "photos") result += BackupItem(Uri.fromFile(file), path, 0, file.lastModified(), isDirectory = true)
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
        result += BackupItem(source, path, size, modified)
    }

    private fun BackupJob.shouldSelect(allowed: Set<String>, path: String): Boolean {
        // Non-photo kinds accept every path. For "photos" the lowercased text after the last dot
        // must be in allowed, so "IMG_1.JPG" passes, while a name without a dot yields "" and is
        // dropped.
        return kind != "photos" || path.substringAfterLast('.', "").lowercase(Locale.ROOT) in allowed
    }
}
