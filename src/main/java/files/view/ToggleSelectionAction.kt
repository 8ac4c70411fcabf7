/*
 * Each invoke flips the sort order by passing the negation of the captured sortDescending to
 * setSortOrder.
 */
package files.view

class ToggleSelectionAction(
    private val viewModel: app.files.viewmodel.FilesViewModel,
    private val sortDescending: Boolean
) : () -> kotlin.Unit {
    override fun invoke(): kotlin.Unit {
        viewModel.setSortOrder(sortDescending.not())
    }
}
