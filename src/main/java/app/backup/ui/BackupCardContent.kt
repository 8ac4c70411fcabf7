/*
 * Draws the body of a card for a running backup inside a column. It has a title row with an
 * optional percentage, a progress bar, a status message and a start button. The run is read
 * through readSettings, and its percent is clamped and animated for the bar. The button appears
 * only when the run's id matches a plan in the view model's store, and clicking it passes that
 * plan to applyBackup. The highlighted flag changes the colour of the percent text and the button
 * content.
 */
package app.backup.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backup.BackupRun
import app.backup2.BackupViewModel
import app.i18n.appTextKey
import app.ui.row

@Composable
fun ColumnScope.BackupCardContent(viewModel: BackupViewModel, progress: State<BackupRun>, highlighted: Boolean) {
    val state = readSettings(progress)
    // Clamped so the label and the bar stay within 0 to 100. For example, 130 shows as 100%, and
    // -1 becomes 0, although the label and bar are then skipped.
    val progressPercent = state.percentValue.coerceIn(0, 100)
    // The bar animates toward a fraction of one, so 45 percent gives a target of 0.45.
    val animatedProgress by animateFloatAsState(
        targetValue = progressPercent / 100f,
        label = "backup-card-progress",
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(appTextKey("text.df176e88c72fdd79", "Un backup è in corso", "A backup is running"), modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
        // A negative percentage means the progress is not known
        if (state.percentValue >= 0) {
            Text("$progressPercent%", color = if (highlighted) Color.White else MaterialTheme.colorScheme.primary, fontWeight = FontWeight.SemiBold)
        }
    }
    // Known progress drives the animated determinate bar, and unknown progress gets an
    // indeterminate bar of the same size.
    if (state.percentValue >= 0) LinearProgressIndicator(animatedProgress, modifier = Modifier.fillMaxWidth().height(6.dp))
    else LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(6.dp))
    Text(state.messageText, fontSize = 12.sp)
    val currentPlan = viewModel.backupStore.findById(state.idValue)
    // When findById returns null for the run's id, no start button is drawn.
    if (currentPlan != null) {
        Button(
            onClick = StartBackupAction(viewModel, currentPlan),
            colors = ButtonDefaults.buttonColors(contentColor = if (highlighted) Color.White else MaterialTheme.colorScheme.primary),
            content = BackupScreenSingletons.Instance.showProgressButton.row,
        )
    }
}
