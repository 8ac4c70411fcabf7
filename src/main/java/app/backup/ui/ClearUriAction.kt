/*
 * Callback that starts the given activity result launcher with a null Uri as its input.
 */
package app.backup.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class ClearUriAction(private val launcher: ManagedActivityResultLauncher<Uri?, Uri?>) : () -> Unit {
    private fun clearUri() {
        launcher.launch(null)
    }

    override fun invoke() {
        clearUri()
    }
}
