/*
 * Draws a transfer's icon as a 21dp glyph centred in a 40dp box, picking the vector from the
 * transfer's kind and colouring it with the caller's tint.
 */
package activities.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.filesync.TransferActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Upload

@Composable
internal fun PhoneActivityTransferIcon(transfer: TransferActivity, tint: Color) {
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = when (transfer.kind) {
                "upload" -> Icons.Filled.Upload
                "download" -> Icons.Filled.Download
                else -> Icons.Filled.Backup
            },
            contentDescription = null,
            modifier = Modifier.size(21.dp),
            tint = tint,
        )
    }
}
