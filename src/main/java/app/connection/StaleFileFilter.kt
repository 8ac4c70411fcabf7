/*
 * Selects regular files other than the given file and the view model's read cache directory.
 */
package app.connection

import java.io.File

internal class StaleFileFilter(
    private val file: File,
    private val viewModel: ConnectionViewModel
) : (File) -> Boolean {
    override fun invoke(it: File): Boolean =
        it.isFile && it != file && it != viewModel.readCacheDir()
}
