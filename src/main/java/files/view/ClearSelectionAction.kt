/*
 * Each invoke calls the selection view model's toggleSelecting.
 */
package files.view

class ClearSelectionAction(
    private val selection: app.files.viewmodel.FilesSelectionViewModel
) : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit {
        selection.toggleSelecting()
    }
}
