/*
 * Maps a URI to a path by resolving its string form through the view model.
 */
package app.connection

import android.net.Uri

class UriToPathMapper(
    private val viewModel: app.connection.ConnectionViewModel,
) : (Uri) -> CharSequence {
    override operator fun invoke(uri: Uri): CharSequence = ConnectionViewModel.resolvePathOf(viewModel, uri.toString()) }
