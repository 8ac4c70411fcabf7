/*
 * One video to play: its name and stream uri, the data source that opens the stream, a file
 * already on the phone, the expected size, how long buffering may stall before the download
 * fallback, the download that fetches the whole file (reporting bytes) and the action that cancels
 * it. Kotlin source of the decompiled VideoPlaybackRequest.java, which stays out of the build.
 */
package app.audioplayback

import android.net.Uri
import androidx.media3.datasource.DataSource
import java.io.File

data class VideoPlaybackRequest(
    val name: String,
    val uri: Uri,
    val source: DataSource.Factory? = null,
    val cachedFile: File? = null,
    val size: Long = 0L,
    val bufferingTimeout: Long = 15000L,
    val downloadAction: (suspend (onProgress: (Long) -> Unit) -> File)? = null,
    val cancelAction: () -> Unit = {},
)
