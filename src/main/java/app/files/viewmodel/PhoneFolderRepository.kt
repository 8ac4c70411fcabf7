/*
 * The phone's folders for FilesViewModel: the shared storage root (or a given folder, such as the
 * received folder), listed on the IO dispatcher. Listing needs storage access, except inside the
 * app's own folders.
 */
package app.files.viewmodel

import android.content.Context
import app.fileview.FileViewRepository
import app.fileview.LocalBrowserKt
import app.fileview.PhoneFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneFolderRepository(private val context: Context, root: String? = null) : FileViewRepository {
    private val root = root ?: LocalBrowserKt.externalStorageRoot()

    override fun isAvailable(): Boolean =
        listOfNotNull(context.filesDir, context.getExternalFilesDir(null)).any { root.startsWith(it.path) } ||
            LocalBrowserKt.hasStoragePermission(context)

    override suspend fun loadEntries(path: String): List<PhoneFile> =
        withContext(Dispatchers.IO) { LocalBrowserKt.listLocalFiles(path) }

    override fun getRootPath(): String = root
}
