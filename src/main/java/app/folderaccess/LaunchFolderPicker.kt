/*
 * Launches the injected activity-result picker, passing null as its Uri input.
 */
package app.folderaccess

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class LaunchFolderPicker(
    private val picker: ManagedActivityResultLauncher<Uri?, Uri?>
) {
    fun launchPicker() {
        picker.launch(null)
    }
}
