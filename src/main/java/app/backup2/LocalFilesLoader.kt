/*
 * Lists files under a local path once storage permission is confirmed, drops entries whose
 * canonical path differs from their absolute path, and sorts folders first, then by lowercase
 * name.
 */
package app.backup2

import app.fileview.PhoneFile
import app.fileview.LocalBrowserKt.hasStoragePermission
import app.fileview.LocalBrowserKt.listLocalFiles
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class LocalFilesLoader(
    private val viewModel: BackupViewModel,
    private val localPath: String
) {
    suspend operator fun invoke(scope: CoroutineScope): List<PhoneFile> {
        val context = viewModel.appContext()
        // error() throws IllegalStateException carrying this user-facing message, so callers get
        // no partial list.
        if (!hasStoragePermission(context)) error("Consenti l’accesso ai file oppure usa Scegli cartella Android.")
        // The path!! call throws if a document URI has no path, and sorting by descending
        // isDirectory puts folders before files.
        return listLocalFiles(localPath)
            // Skip entries reached through symbolic links
            .filterNot { File(it.documentUri.path!!).let { file -> file.canonicalPath != file.absolutePath } }
            .sortedWith(compareByDescending<PhoneFile> { it.isDirectory }.thenBy { it.displayName.lowercase() })
    }
}
