/*
 * The language menu of the home's settings section (HomeContentLambda): the button opens it, a
 * language chosen or a tap outside closes it. Written from its caller.
 */
package app.home.visuals

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SetTrueAction(private val flag: MutableState<Boolean>) {
    fun setTrue() {
        flag.value = true
    }
}

internal class SetFalseAction(private val flag: MutableState<Boolean>) {
    fun setFalse() {
        flag.value = false
    }
}

// Each language by its own name; choosing one closes the menu and hands its code on.
@Composable
internal fun LanguageMenuItems(onLanguageSelected: (String) -> Unit, flag: MutableState<Boolean>) {
    for ((code, name) in listOf("it" to "Italiano", "en" to "English")) {
        DropdownMenuItem(text = { Text(name) }, onClick = {
            flag.value = false
            onLanguageSelected(code)
        })
    }
}

// The Tailscale card of the devices section, with its QR scan.
@Composable
internal fun TailscaleSetupContent(
    homeState: app.connection.ConnectionViewModel,
    permissionLauncher: androidx.activity.compose.ManagedActivityResultLauncher<com.journeyapps.barcodescanner.ScanOptions, com.journeyapps.barcodescanner.ScanIntentResult>,
    deviceName: String,
    showBackupDialog: MutableState<Boolean>,
    showSyncDialog: MutableState<Boolean>,
    prefs: android.content.SharedPreferences,
    onQueryChange: (String) -> Unit,
    queryState: MutableState<String>,
) {
    TailscaleCard(homeState, QrScanLaunchClearFlag(homeState, permissionLauncher, deviceName, showBackupDialog))
}
