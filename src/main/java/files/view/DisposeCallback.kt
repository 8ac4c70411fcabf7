/*
 * Serves as the cleanup result of a Compose disposable effect. When the effect leaves composition,
 * it resets the file view state and then the selection. This happens only when the activity is not
 * being recreated for a configuration change.
 */
package files.view

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import app.files.viewmodel.FileViewModeViewModel
import app.files.viewmodel.FilesSelectionViewModel

internal class DisposeCallback(
    private val activity: Activity,
    private val fileViewModel: FileViewModeViewModel,
    private val selectionViewModel: FilesSelectionViewModel
) : DisposableEffectResult {
    // Keep the screen state across configuration changes; reset it otherwise.
    override fun dispose() {
        if (!activity.isChangingConfigurations) {
            fileViewModel.resetState()
            selectionViewModel.resetSelection()
        }
    }
}
