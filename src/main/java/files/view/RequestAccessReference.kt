/*
 * Adapts requestAccess into a no-argument callback that a click handler can take. It keeps the
 * context and two activity-result launchers, one for an intent and one for a multi-permission
 * request, and passes all three on every call.
 */
package files.view

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class RequestAccessReference(
    private val context: Context,
    private val intentLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) : () -> Unit {
    fun requestAccessCall() = requestAllFilesAccess(context, intentLauncher, permissionLauncher)
    override fun invoke() { requestAccessCall() }
}
