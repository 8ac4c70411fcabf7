/*
 * Kotlin source of the decompiled OriginalMediaPreviewKt.java (which stays out of the build); its
 * buttons take their labels from OriginalMediaPreviewComposables. OriginalMediaDialog shows a downloaded file in OriginalMediaView; when the
 * view can't show it, a message offers to open it with another app. isVideoFile and
 * openFileExternally use the same ".files" FileProvider authority and mimeTypeOf lookup.
 */
@file:JvmName("OriginalMediaPreviewKt")

package app.audioplayback

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import app.i18n.appTextKey
import app.syrolix.mimeTypeOf
import app.ui.row
import java.io.File
import java.util.Locale

/** The caller owns closing: onClose runs on dismiss, on the close button and once another app took the file. */
@Composable
fun OriginalMediaDialog(file: File, onPhotoSwipe: ((Int) -> Unit)? = null, onClose: () -> Unit) {
    val context = LocalContext.current
    // Set once the file can't be shown in place; the dialog then offers another app.
    var visible by remember(file) { mutableStateOf(false) }
    var loading by remember(file) { mutableStateOf(true) }
    Dialog(onDismissRequest = onClose, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            if (!visible) {
                AndroidView(
                    factory = { ctx ->
                        OriginalMediaView(ctx, file, { loading = false }, { loading = false; visible = true })
                            .apply { setOnPhotoSwipe(onPhotoSwipe) }
                    },
                    modifier = Modifier.fillMaxSize().padding(top = 56.dp, bottom = 56.dp),
                )
            }
            if (loading && !visible) CircularProgressIndicator(Modifier.align(Alignment.Center), color = Color.White)
            if (visible) {
                Column(
                    Modifier.align(Alignment.Center).padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(appTextKey("text.dc072c08354a4516", "Questo formato richiede un\u2019app compatibile.", "This format needs a compatible app."), color = Color.White)
                    TextButton(onClick = {
                        // The dialog closes only when another app took the file.
                        val opened = runCatching {
                            val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
                            context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeTypeOf(file.name)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                        }.isSuccess
                        if (opened) onClose()
                    }, content = OriginalMediaPreviewComposables.openWithAppLambda.row)
                }
            }
            TextButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp), content = OriginalMediaPreviewComposables.closeLambda.row)
            Text(
                appTextKey("text.2ed6bd8a60eda87f", "Qualità originale · Pizzica per ingrandire", "Original quality · Pinch to zoom"),
                Modifier.align(Alignment.BottomCenter).padding(16.dp),
                color = Color.White,
            )
        }
    }
}

// Decides from the file name alone whether it counts as video.
fun isVideoFile(name: String): Boolean =
    name.substringAfterLast('.', "").lowercase(Locale.ROOT) in setOf("mp4", "mkv", "avi", "mov", "webm", "3gp", "mpeg", "mpg", "m4v", "mts", "m2ts", "ts")

// Starts an external viewer for file as video; a missing handler reaches the caller as an exception.
fun openFileExternally(context: Context, file: File) {
    val uri = FileProvider.getUriForFile(context, context.packageName + ".files", file)
    val type = mimeTypeOf(file.name).takeIf { it.startsWith("video/") } ?: "video/*"
    context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
}
