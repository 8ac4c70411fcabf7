/*
 * Shows a transfer's source and destination as two small text lines stacked 6dp apart. Each line
 * is built by annotateFileList from a label, a formatted preview of one address and the transfer's
 * name.
 */
package activities.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.filesync.TransferActivity
import app.i18n.appTextKey

@Composable
internal fun PhoneActivityDetailsText(transfer: TransferActivity) {
    Column(
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The same transfer.name goes into both lines, so only the label and address preview
        // differ between them.
        Text(
            text = annotateFileList(
                appTextKey("text.9f6b1c67f9aaa19b", "Da: ", "From: "),
                formatFilePreview(transfer.source),
                transfer.name,
            ),
            fontSize = 12.sp,
            lineHeight = 17.sp,
        )
        Text(
            text = annotateFileList(
                appTextKey("text.1ca289e1bececd3b", "A: ", "To: "),
                formatFilePreview(transfer.destinationAddress),
                transfer.name,
            ),
            fontSize = 12.sp,
            lineHeight = 17.sp,
        )
    }
}
