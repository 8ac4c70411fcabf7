/*
 * The home's sheets as the connection screen hosts them: the language sheet and the grid-columns
 * sheet, with their controllers. While one is open (dialogState.isVisible) the phone dialogs wait.
 */
package request

import grid.GridColumnsController
import language.LanguageController

class ConnectionRequest(val languageController: LanguageController, val gridColumnsController: GridColumnsController) {
    inner class DialogState {
        val isVisible: Boolean
            get() = languageController.isLanguageSheetVisible || gridColumnsController.isGridColumnsVisible()
    }

    val dialogState = DialogState()
}
