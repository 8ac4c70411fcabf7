/*
 * Stores every name passed in as the view model's serverUrl, replacing the previous value.
 */
package app.connection

internal class CopyNameHandler(
    private val viewModel: ConnectionViewModel
) : (String) -> Unit {
    override fun invoke(name: String): Unit = forwardName(name)

    private fun forwardName(name: String) {
        viewModel.serverUrl = name
    }
}
