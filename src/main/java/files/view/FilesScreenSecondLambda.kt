/*
 * Renders a popup action button that resets the file view-mode view model, taking its content from
 * resetActionContent.
 */
package files.view

import androidx.compose.runtime.Composable
import app.files.viewmodel.FileViewModeViewModel
import app.theme.PopupActionButton
import app.ui.row

class FilesScreenSecondLambda(private val viewModel: FileViewModeViewModel) {

    @Composable
    fun Content() {
        PopupActionButton(onClick = { viewModel.reset() }, content = ComposableSingletons.cancelButtonLambda.row)
    }
}
