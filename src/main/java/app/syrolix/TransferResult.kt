/*
 * One file written into a granted folder: its name, its own Uri, the folder path shown to the user
 * and the Uri of the folder (tree) it went into.
 */
package app.syrolix

import android.net.Uri

data class TransferResult(val name: String, val uri: Uri, val path: String, val treeUri: Uri)
