/*
 * One saved plan in the backup list: its icon, name, source, PC and last result, the options menu
 * (DropdownMenuContent, whose "Remove from list" asks for the confirmation through pendingJob and
 * flagState) and the "Start" and "Settings" buttons (editingJob opens the plan's settings).
 */
package app.backup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backup.BackupPlan
import app.backup2.BackupViewModel
import app.ui.row
import app.ui.slot

/**
 * Draws one plan as a header row and, only while expanded is true, a second row with Start and
 * Settings. The four MutableState holders belong to the caller: this function reads pressed and
 * passes the holders on to the click actions and the menu, and any write to them recomposes the
 * row.
 */
@Composable
internal fun ItemRowContent(
    job: BackupPlan,
    expanded: Boolean,
    viewModel: BackupViewModel,
    pendingJob: MutableState<BackupPlan?>,
    pressed: MutableState<Boolean>,
    editingJob: MutableState<BackupPlan?>,
    flagState: MutableState<Boolean>,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The icon tint depends only on kind: exactly "pc" gets the first colour, and any other
        // value, empty included, gets the second.
        DeviceIconContent(job, if (job.kind == "pc") Color(0xFF60A5FA) else Color(0xFFFBBF24))
        // weight(1f) gives the texts all the width left after the icon and the menu button, so
        // long names shrink this column instead of pushing the button off the row.
        Column(Modifier.weight(1f)) {
            Text(job.name, fontWeight = FontWeight.SemiBold)
            Text("${job.sourceLabel} → ${job.pcName} · ${job.destinationLabel}", fontSize = 12.sp)
            // A blank lastMessage, empty or only spaces, leaves out the third line instead of
            // drawing an empty one.
            if (job.lastMessage.isNotBlank()) Text(job.lastMessage, style = MaterialTheme.typography.bodySmall)
        }
        Box {
            IconButton(onClick = ShowMenuAction(pressed), content = BackupScreenSingletons.optionsMenuLabel.slot)
            // The menu opens and closes only through pressed.value. The Box above anchors it to
            // the button, and DropdownMenuContent gets the same pressed holder.
            DropdownMenu(expanded = pressed.value, onDismissRequest = HideMenuAction(pressed)) {
                DropdownMenuContent(job, pressed, pendingJob, flagState)
            }
        }
    }
    if (expanded) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = StartBackupAction(viewModel, job)) { StartButtonContent(job) }
        TextButton(onClick = ConfirmItemAction(job, editingJob), content = BackupScreenSingletons.settingsButton.row)
    }
}
