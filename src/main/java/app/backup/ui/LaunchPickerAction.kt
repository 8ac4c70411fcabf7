/*
 * Packages the inputs of requestStoragePermissions into a no-argument callback, so a click handler
 * can start the storage permission request with both result launchers ready. Calling the instance
 * and calling launchPicker do the same thing.
 */
package app.backup.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.backup2.BackupViewModel
import app.connection.ConnectionViewModel

internal class LaunchPickerAction(
    private val connectionViewModel: ConnectionViewModel,
    private val context: Context,
    private val backupViewModel: BackupViewModel,
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val settingsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : () -> Unit {

    fun launchPicker() {
        requestStoragePermissions(connectionViewModel, context, backupViewModel, permissionLauncher, settingsLauncher)
    }

    override fun invoke() {
        launchPicker()
    }
}
