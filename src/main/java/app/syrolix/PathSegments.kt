/*
 * Relative paths inside a granted folder or an offer: split into segments, each a plain name, so a
 * path can never climb out of its root. Plain storage paths are resolved inside the shared storage.
 */
@file:JvmName("PathSegmentsKt")

package app.syrolix

import android.webkit.MimeTypeMap
import app.fileview.LocalBrowserKt
import java.io.File

// "" gives no segments; any empty, "." or ".." segment, or one holding '\' or NUL, is refused.
fun splitPath(path: String): List<String> {
    if (path.isEmpty()) return emptyList()
    val segments = path.split('/')
    for (segment in segments) {
        require(segment.isNotEmpty() && segment != "." && segment != ".." && '\\' !in segment && '\u0000' !in segment)
    }
    return segments
}

fun checkRelativePath(path: String) {
    splitPath(path)
}

// An absolute path, or one relative to the shared storage root, that must stay inside that root,
// be reached through no link and be a directory.
fun resolveInsideStorage(path: String): File {
    val root = File(LocalBrowserKt.externalStorageRoot()).canonicalFile
    val file = if (path.startsWith("/")) File(path).absoluteFile else File(root, path)
    check(file.canonicalPath == file.path && (file == root || file.path.startsWith(root.path + "/")))
    check(file.isDirectory)
    return file
}

fun mimeTypeOf(name: String): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
        ?: "application/octet-stream"
