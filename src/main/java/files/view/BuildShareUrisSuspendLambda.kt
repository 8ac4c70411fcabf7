/*
 * Turns a list of file URI strings into FileProvider content URIs for sharing. Each file is first
 * passed through prepareShareImage, and the URIs are returned in input order.
 */
package files.view

import android.net.Uri
import androidx.core.content.FileProvider
import app.sharing.prepareShareImage
import java.io.File
import kotlinx.coroutines.CoroutineScope

class BuildShareUrisSuspendLambda(
    private val uris: List<String>,
    private val context: android.content.Context
) : suspend (CoroutineScope) -> List<Uri> {
    override suspend fun invoke(scope: CoroutineScope): List<Uri> {
    val result = ArrayList<Uri>(uris.size)
    for (uriString in uris) {
        // requireNotNull throws IllegalArgumentException when a string has no path part, so one
        // bad entry fails the whole call.
        val path = requireNotNull(Uri.parse(uriString).path)
        val file = File(path)
        if (file.isFile) {
            // Authority of the app's FileProvider
            val authority = context.packageName + ".files"
            val shareUri = FileProvider.getUriForFile(
                context,
                authority,
                prepareShareImage(context, file)
            )
            result.add(shareUri)
        } else {
            // A directory or a missing path aborts the whole batch, and any URIs already built are
            // discarded.
            throw IllegalArgumentException("Seleziona solo file per condividerli con altre app.")
        }
    }
    return result
    }
}
