/*
 * Describes one source file picked by URI; duplicate stays mutable after construction.
 */
package app.connection

import android.net.Uri

data class SourceInfo(
    val uri: Uri,
    val parent: String,
    val name: String,
    val size: Long,
    var duplicate: Boolean,
    val candidate: PcFile?,
)
