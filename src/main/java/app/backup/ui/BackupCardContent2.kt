/*
 * Draws the PC destination card inside a column: the PC name, then the destination folder, then a
 * button that opens the destination browser through RefreshAction. Every value is read from
 * viewModel.backup on each composition, and each label comes from appTextKey with two fallback
 * strings.
 */
package app.backup.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backup2.BackupViewModel
import app.i18n.appTextKey
import app.theme.AppActionButton
import app.ui.row

internal class BackupCardContent2(
    private val viewModel: BackupViewModel
) {

    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        renderCard()
    }

    @Composable
    private fun ColumnScope.renderCard() {
        Text(appTextKey("backup.destination.pc.label", "Nome PC:", "PC name:"), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Text(viewModel.backup.pcName, fontSize = 19.sp, fontWeight = FontWeight.SemiBold)
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
        Text(appTextKey("backup.destination.folder.label", "Cartella di destinazione:", "Destination folder:"), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Text(
            if (viewModel.backup.destination.isNullOrBlank()) appTextKey("backup.destination.empty", "Nessuna cartella scelta", "No folder selected") else formatLines(viewModel.backup.destinationLabel?.takeIf { it.isNotBlank() } ?: viewModel.backup.destination),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )
        AppActionButton(onClick = RefreshAction(viewModel), content = BackupScreenSingletons.chooseDestination.row)
    }
}
