/*
 * Renders a popup action button whose click resets the file view-mode view model, with
 * popupActionContent as its content.
 */
package files.view

import androidx.compose.runtime.Composable
import app.files.viewmodel.FileViewModeViewModel
import app.theme.PopupActionButton
import app.ui.row

class FilesScreenContentLambda(private val viewModel: FileViewModeViewModel) {

    @Composable
    fun Content() {
        PopupActionButton(onClick = { viewModel.reset() }, content = ComposableSingletons.continuePopupActionLambda.row)
    }
}
