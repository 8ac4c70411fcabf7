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
import q0.a_2
import y0.dk
import y0.q11
import y0.uc_2

@Composable
internal fun PhoneActivityTransferIcon(transfer: TransferActivity, tint: Color) {
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = when (transfer.kind) {
                "upload" -> q11.a(a_2.c_2.a)
                "download" -> dk.a(a_2.c_2.a)
                else -> uc_2.a(a_2.c_2.a)
            },
            contentDescription = null,
            modifier = Modifier.size(21.dp),
            tint = tint,
        )
    }
}
