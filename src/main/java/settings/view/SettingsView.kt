@file:JvmName("SettingsViewKt")

/*
 * The settings screen: the title, the theme card (dark or light), the view-mode card (list, or grid
 * with its column count) and the note about the remembered device. The screen changes nothing on
 * its own: each choice goes to a callback and shows once the caller passes the new values back.
 * Kotlin source of the decompiled SettingsViewKt.java, which stays in the repo unbuilt.
 */
package settings.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.i18n.appString
import app.i18n.appTextKey
import app.theme.AppStyleCard
import app.theme.AppUiTokens
import com.example.snychmyfiles.R
import settings.HomeSettings

@Composable
fun Display(
    darkTheme: Boolean,
    uiState: HomeSettings,
    onThemeChange: (Boolean) -> Unit,
    onSelectList: () -> Unit,
    onOpenGridColumns: () -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(
            appTextKey("text.7b855ce7525ebc18", "Impostazioni", "Settings"),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        AppStyleCard(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(appString(R.string.settings_theme), style = MaterialTheme.typography.titleSmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(appString(R.string.theme_dark), darkTheme, Modifier.weight(1f)) { onThemeChange(true) }
                    RadioButton(appString(R.string.theme_light), !darkTheme, Modifier.weight(1f)) { onThemeChange(false) }
                }
            }
        }
        AppStyleCard(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(appString(R.string.settings_view_mode), style = MaterialTheme.typography.titleSmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(appTextKey("android.ui_elenco", "Elenco", "List"), !uiState.isGrid, Modifier.weight(1f), onSelectList)
                    // Grid opens the column choice; it shows as chosen once the caller says so.
                    RadioButton(appString(R.string.view_grid), uiState.isGrid, Modifier.weight(1f), onOpenGridColumns)
                }
                if (uiState.isGrid) {
                    Text(appString(R.string.grid_columns, uiState.gridColumns), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        Text(
            appTextKey(
                "android.ui_con_ricorda_dispositivo_attivo_la_credenziale_e",
                "Con Ricorda dispositivo attivo, la credenziale \u00e8 cifrata sul telefono. Puoi revocare il dispositivo dal PC o togliere la spunta.",
                "When Remember device is enabled, the credential is encrypted on your phone. Revoke the device on the PC or turn this option off.",
            ),
            color = AppUiTokens.textSearchHint,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** A full-width row that is one radio control: a tap anywhere on it selects it. */
@Composable
fun RadioButton(label: String, checked: Boolean, modifier: Modifier = Modifier, onSelect: () -> Unit) {
    Row(
        modifier.fillMaxWidth().heightIn(min = 48.dp).selectable(selected = checked, role = Role.RadioButton, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        androidx.compose.material3.RadioButton(selected = checked, onClick = null, modifier = Modifier.size(32.dp))
        Text(label, modifier = Modifier.weight(1f), maxLines = 1)
    }
}
