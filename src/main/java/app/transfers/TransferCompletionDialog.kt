/*
 * ErrorView: the dialog shown when a transfer has finished, with where the files went and their
 * names, closed with OK. Its pieces in the first commit are TransferCompletionDialogLambda1-3 (the
 * OK label, a green 24 dp icon, the title), which stay out of the build; this draws the same.
 */
package app.transfers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.i18n.appTextKey
import app.theme.AppPopupDialog
import app.theme.PopupActionButton

@Composable
fun ErrorView(result: CompletedTransfer, onDismiss: () -> Unit) {
    AppPopupDialog(
        onDismiss,
        confirmButton = { PopupActionButton(onDismiss) { Text("OK") } },
        icon = { Icon(Icons.Filled.CheckCircle, null, Modifier.size(24.dp), Color(0xFF34D399)) },
        title = { Text(appTextKey("transfer.completed.title", "Trasferimento completato", "Transfer completed")) },
        text = { Column { Text(result.destination); result.items.forEach { Text(it.name) } } },
    )
}
