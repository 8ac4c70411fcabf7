/*
 * A batch of files that a PC offers to the phone, read from its JSON, and the folder on the phone
 * where received files go. Kotlin source of PhoneOffer.java and PhoneReceiveDestination.java.
 */
package app.transfers

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.fileview.LocalBrowserKt
import app.syrolix.checkRelativePath
import app.syrolix.resolveInsideStorage
import java.io.File
import org.json.JSONObject

data class PhoneOffer(
    val id: String,
    val pcLabel: String,
    val fileList: List<PhoneOfferFile>,
    val folderKey: String = "",
    val destination: String = "",
) {
    // Directory entries count too; an empty list gives 0.
    val totalSize: Long get() = fileList.sumOf { it.size }

    companion object {
        /**
         * Null unless the status is "pending". Every entry must be a JSON object with a single-segment
         * name, a size from 0 to 4 GiB, a safe relative path and, for files, a lowercase SHA-256; the
         * ids must be unique, and a destination needs a folder id. A failed check throws
         * IllegalArgumentException, a missing key JSONException.
         */
        fun parse(json: JSONObject): PhoneOffer? {
            if (json.optString("status") != "pending") return null
            val array = json.getJSONArray("files")
            require(array.length() in 1..2000)
            val files = (0 until array.length()).map { index ->
                val entry = array.getJSONObject(index)
                val name = entry.getString("name")
                require(name.isNotBlank() && name.length <= 255 && name !in listOf(".", "..") && '/' !in name && '\\' !in name)
                val size = entry.getLong("size")
                require(size in 0..4_294_967_296L)
                val directory = entry.optBoolean("directory", false)
                val relative = entry.optString("relative", name)
                checkRelativePath(relative)
                val hash = entry.getString("hash")
                if (!directory) require(Regex("[a-f0-9]{64}").matches(hash))
                PhoneOfferFile(entry.getString("id"), name, size, hash, relative, directory)
            }
            require(files.map { it.identifier }.distinct().size == files.size)
            val destinationPath = json.optString("destinationPath")
            checkRelativePath(destinationPath)
            require(destinationPath.isEmpty() || json.optString("folderId").isNotBlank())
            return PhoneOffer(json.getString("id"), json.optString("pc", "SynchMyFiles PC").take(80), files, json.optString("folderId"), destinationPath)
        }
    }
}

// Gestisce la posizione di ricezione sul cellulare. Default: Download/SynchMyFiles
/**
 * A destination is a "content:" tree, used through its persisted permission, or a plain path that
 * must exist, be reached without links and be writable. Unless the tree was picked directly, files
 * go into its SynchMyFiles child, and displayPath shows the same rule. Failed checks throw
 * IllegalStateException, which currentDestinationOrEmpty turns into "".
 */
object PhoneReceiveDestination {
    private val defaultFolder: File get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SynchMyFiles")

    private fun prefs(context: Context): SharedPreferences = context.getSharedPreferences("synchmyfiles_settings", Context.MODE_PRIVATE)

    private fun isDirect(context: Context, destination: String) =
        prefs(context).getBoolean("phone_receive_direct", false) && prefs(context).getString("phone_receive_tree", null) == destination

    fun resolveTreeFolder(context: Context, destination: String, forceBaseFolder: Boolean = false): DocumentFile {
        var folder = DocumentFile.fromTreeUri(context, Uri.parse(destination)) ?: throw IllegalStateException("Cartella non disponibile")
        // Senza una scelta diretta entra nella sottocartella SynchMyFiles, se esiste.
        if (!forceBaseFolder && !isDirect(context, destination) && folder.name != "SynchMyFiles") {
            folder = folder.findFile("SynchMyFiles") ?: folder
        }
        check(folder.isDirectory && folder.canRead() && folder.canWrite())
        return folder
    }

    private fun folderDisplayName(context: Context, destination: String): String =
        if (!destination.startsWith("content:")) destination
        else DocumentFile.fromTreeUri(context, Uri.parse(destination))?.name ?: destination

    fun currentDestinationOrEmpty(context: Context): String = runCatching { currentDestination(context) }.getOrDefault("")

    fun currentDestination(context: Context): String {
        val configured = prefs(context).getString("phone_receive_tree", null)
        // Nel caso normale usa la cartella salvata con SAF, se ne ha ancora il permesso di scrittura.
        if (configured != null && configured.startsWith("content:") &&
            context.contentResolver.persistedUriPermissions.any { it.uri.toString() == configured && it.isWritePermission }
        ) {
            resolveTreeFolder(context, configured)
            return configured
        }
        // Verifica il permesso di accesso allo storage.
        check(LocalBrowserKt.hasStoragePermission(context))
        val folder = if (configured == null || configured.startsWith("content:")) defaultFolder else File(configured)
        check(folder.isDirectory)
        // Rifiuta cartelle raggiunte tramite collegamenti e cartelle non scrivibili.
        check(folder.canonicalPath == File(folder.parentFile!!.canonicalFile, folder.name).absolutePath && folder.canWrite())
        return folder.absolutePath
    }

    // The tree is checked before anything is stored; a picked tree is used directly.
    fun saveTree(context: Context, uri: Uri) {
        context.contentResolver.takePersistableUriPermission(uri, 3)
        resolveTreeFolder(context, uri.toString(), true)
        prefs(context).edit().putString("phone_receive_tree", uri.toString()).putBoolean("phone_receive_direct", true).apply()
    }

    fun validateDestination(context: Context, destination: String): String {
        require(destination.isNotBlank())
        if (destination.startsWith("content:")) {
            resolveTreeFolder(context, destination, true)
            return destination
        }
        check(LocalBrowserKt.hasStoragePermission(context))
        val file = resolveInsideStorage(destination)
        check(file.canWrite())
        return file.absolutePath
    }

    // Percorso leggibile della destinazione, relativo alla memoria condivisa.
    fun displayPath(context: Context, destination: String, forceBaseFolder: Boolean = false): String {
        val direct = forceBaseFolder || isDirect(context, destination)
        if (destination.startsWith("content:")) {
            val treeId = runCatching { DocumentsContract.getTreeDocumentId(Uri.parse(destination)) }.getOrDefault("")
            val relative = treeId.substringAfter(':', "")
            if (relative.isNotBlank()) {
                return if (!direct && relative.substringAfterLast('/') != "SynchMyFiles") "$relative/SynchMyFiles" else relative
            }
            val name = folderDisplayName(context, destination)
            return if (!direct && name != "SynchMyFiles") "$name/SynchMyFiles" else name
        }
        return runCatching {
            File(destination).canonicalFile.relativeTo(File(LocalBrowserKt.externalStorageRoot()).canonicalFile).invariantSeparatorsPath
        }.getOrDefault(destination)
    }

    // A working saved destination wins; otherwise the given one is checked and stored as picked directly.
    fun resolveDestination(context: Context, destination: String): String {
        val current = currentDestinationOrEmpty(context)
        if (current.isNotBlank()) return current
        val validated = validateDestination(context, destination)
        prefs(context).edit().putString("phone_receive_tree", validated).putBoolean("phone_receive_direct", true).apply()
        return validated
    }
}
