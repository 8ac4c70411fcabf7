/*
 * Callback that starts a document picker whose MIME filters are chosen from the current backup's
 * kind.
 */
package app.backup.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import app.backup2.BackupViewModel

internal class LaunchMediaPickerAction(private val launcher: ManagedActivityResultLauncher<Array<String>, Uri?>, private val viewModel: BackupViewModel) : () -> Unit {
    private fun launchMediaPicker() {
        launcher.launch(
            if (viewModel.backup.kind == "photos") arrayOf("image/*", "video/*")
            else arrayOf("*/*")
        )
    }

    override fun invoke() {
        launchMediaPicker()
    }
}
