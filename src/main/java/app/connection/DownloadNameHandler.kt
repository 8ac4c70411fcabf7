/*
 * Copies each name it receives into the view model's serverUrl, so a later name overwrites an
 * earlier one.
 */
package app.connection

internal class DownloadNameHandler(
    private val viewModel: ConnectionViewModel
) : (String) -> Unit {
    override fun invoke(name: String): Unit = forwardName(name)

    private fun forwardName(name: String) {
        viewModel.noticeText = name
    }
}
