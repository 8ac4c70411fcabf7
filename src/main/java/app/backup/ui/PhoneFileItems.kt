/*
 * One phone file or folder of the source browser (BackupSourceBrowser): PhoneFileTile in its grid,
 * PhoneFileRow in its list. A tap goes to the browser's onItemClick (open the folder, preview the
 * photo or video, or open the file); the checkbox adds the entry to the plan's sources or takes it
 * out (BackupViewModel.toggleSource). A tile shows a small preview of an image or PDF.
 */
package app.backup.ui

import android.content.Context
import android.graphics.Bitmap
import android.text.format.Formatter
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.backup2.BackupViewModel
import app.connection.ConnectionViewModel
import app.fileview.PhoneFile
import files.view.loadThumbnailBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
internal fun PhoneFileTile(file: PhoneFile, vm: BackupViewModel, model: ConnectionViewModel, columns: Int, context: Context, onItemClick: (PhoneFile) -> Unit) {
    val preview by produceState<Bitmap?>(null, file.documentUri) {
        if (!file.isDirectory) value = withContext(Dispatchers.IO) { loadThumbnailBitmap(file.displayName, file.documentUri.path!!) }
    }
    Column(Modifier.clickable { onItemClick(file) }, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.fillMaxWidth().aspectRatio(1f), contentAlignment = Alignment.Center) {
            // The sign of a folder or file shrinks as the grid has more columns.
            preview?.let { Image(it.asImageBitmap(), file.displayName, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
                ?: Text(if (file.isDirectory) "📁" else "📄", fontSize = (96 / columns).sp)
            Checkbox(file.documentUri in vm.selectedFiles, { vm.toggleSource(file.documentUri) }, Modifier.align(Alignment.TopEnd))
        }
        Text(file.displayName, maxLines = 1, overflow = TextOverflow.Ellipsis, fontSize = 12.sp)
    }
}

@Composable
internal fun PhoneFileRow(file: PhoneFile, vm: BackupViewModel, context: Context, onItemClick: (PhoneFile) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().clickable { onItemClick(file) }) {
        Checkbox(checked = file.documentUri in vm.selectedFiles, onCheckedChange = { vm.toggleSource(file.documentUri) })
        Text(if (file.isDirectory) "${file.displayName}/" else file.displayName, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!file.isDirectory) Text(Formatter.formatShortFileSize(context, file.sizeBytes), fontSize = 12.sp)
    }
}
