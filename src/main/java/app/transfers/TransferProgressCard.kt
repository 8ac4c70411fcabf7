/*
 * Byte counts as the transfer texts show them: B, KB, MB or GB with one decimal. The card of a
 * transfer with the PC in progress, on the home: its file, how far it is, and a button that
 * cancels it.
 */
@file:JvmName("TransferProgressCardKt")

package app.transfers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.connection.ConnectionViewModel
import app.theme.AppStyleCard
import app.ui.row
import java.util.Locale

fun formatBytes(bytes: Long): String = when {
    bytes < 1_000L -> "$bytes B"
    bytes < 1_000_000L -> String.format(Locale.ITALY, "%.1f KB", bytes / 1e3)
    bytes < 1_000_000_000L -> String.format(Locale.ITALY, "%.1f MB", bytes / 1e6)
    else -> String.format(Locale.ITALY, "%.1f GB", bytes / 1e9)
}

@Composable
fun TransferProgressCard(model: ConnectionViewModel) {
    if (!model.isTransferActive) return
    val total = model.getSize()
    val done = model.getTransferredSize()
    AppStyleCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(model.fileTasks.currentName, style = MaterialTheme.typography.titleSmall)
            if (total > 0L) {
                LinearProgressIndicator(progress = { (done.toFloat() / total).coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
            } else {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            Text(formatBytes(done) + " / " + formatBytes(total), style = MaterialTheme.typography.bodySmall)
            TextButton(onClick = model::cancelTransfers, content = TransferProgressCardComposables.INSTANCE.lambda1.row)
        }
    }
}
