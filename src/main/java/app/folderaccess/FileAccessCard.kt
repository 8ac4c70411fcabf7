/*
 * Kotlin source of FileAccessCardKt (the decompiled Java stays out of the build): a card that
 * reports whether the app holds storage permission and offers a button to grant or manage it. The
 * grant is checked again on return from settings, on the permission answer and on every ON_RESUME.
 */
@file:JvmName("FileAccessCardKt")

package app.folderaccess

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.fileview.LocalBrowserKt
import app.i18n.appTextKey
import app.theme.AppActionButton
import app.theme.AppStyleCard

@Composable
fun FileAccessCard() {
    val context = LocalContext.current
    // remember keeps this first reading across recompositions, so the card only shows a change of
    // permission once one of the assignments below overwrites it.
    var granted by remember { mutableStateOf(LocalBrowserKt.hasStoragePermission(context)) }
    // Both launcher callbacks ignore the result they are handed and query
    // LocalBrowserKt.hasStoragePermission again, so the settings path and the permission-request
    // path end in the same check.
    val settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        granted = LocalBrowserKt.hasStoragePermission(context)
    }
    val permissionsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        granted = LocalBrowserKt.hasStoragePermission(context)
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle, so a new lifecycle owner gets a fresh observer; onDispose removes it, so
    // a card that has left composition no longer writes granted.
    DisposableEffect(lifecycle) {
        // Only ON_RESUME is handled, which also catches a grant changed in system settings reached
        // some other way than this button.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) granted = LocalBrowserKt.hasStoragePermission(context)
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    AppStyleCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(
                appTextKey("android.ui_accesso_ai_file_del_telefono", "Accesso ai file del telefono", "Access to phone files"),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                if (granted) appTextKey("android.ui_lettura_e_scrittura_consentite", "Lettura e scrittura consentite", "Read and write access granted")
                else appTextKey(
                    "android.ui_consenti_lettura_e_scrittura_per_inviare_i_tuoi",
                    "Consenti lettura e scrittura per inviare i tuoi file e riceverli nelle cartelle del telefono.",
                    "Allow read and write access to send files and receive them in phone folders.",
                ),
            )
            // From API 30 the all-files settings screen opens whatever the grant; below it, the
            // app details once granted, else the two storage permissions are requested.
            AppActionButton({
                // The "package:" URI points both settings screens at this app's own entry.
                val packageUri = Uri.parse("package:" + context.packageName)
                when {
                    // The SDK check comes before granted, so on API 30 and above the "allow" and
                    // "manage or revoke" labels both open the same screen.
                    Build.VERSION.SDK_INT >= 30 ->
                        settingsLauncher.launch(Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", packageUri))
                    // Reached only below API 30 with the permission held, where the app details
                    // screen is where it can be revoked, matching the button's label.
                    granted -> settingsLauncher.launch(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri))
                    else -> permissionsLauncher.launch(
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                    )
                }
            }, Modifier.fillMaxWidth()) {
                // The label reads the same granted flag as the status text above, so both switch
                // together whenever a refresh updates it.
                Text(
                    if (granted) appTextKey("android.ui_gestisci_o_revoca_accesso", "Gestisci o revoca accesso", "Manage or revoke access")
                    else appTextKey("android.ui_consenti_lettura_e_scrittura", "Consenti lettura e scrittura", "Allow read and write access"),
                )
            }
        }
    }
}
