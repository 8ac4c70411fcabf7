/*
 * Shows a 21 dp icon for a backup plan, centered in a 40 dp box. The icon is tinted with the given
 * colour and has no content description.
 */
package app.backup.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.backup.BackupPlan
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.PhotoLibrary

@Composable
fun DeviceIconContent(plan: BackupPlan, tint: Color) {
    Box(modifier = Modifier.size(40.dp), contentAlignment = Alignment.Center) {
        Icon(
            imageVector = when {
                plan.kind == "photos" -> Icons.Filled.PhotoLibrary
                plan.kind == "pc" -> Icons.Filled.Computer
                else -> Icons.Filled.Folder
            },
            contentDescription = null,
            modifier = Modifier.size(21.dp),
            tint = tint,
        )
    }
}
