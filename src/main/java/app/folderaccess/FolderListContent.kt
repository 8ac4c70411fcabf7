/*
 * Fills a lazy list with one popup action button per transfer result, each wired to that result,
 * the shared view model, the context and the selection flag.
 */
package app.folderaccess

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import app.syrolix.TransferResult
import app.theme.PopupActionButton

internal class FolderListContent(
    private val folders: List<TransferResult>,
    private val viewModel: ConnectionViewModel,
    private val context: Context,
    private val selectedState: MutableState<Boolean>
) {
    fun addFolderItems(lazyListScope: LazyListScope) {
        // The count is folders.size, so every index is valid, and no item key is passed.
        lazyListScope.items(folders.size, null, FolderContentType(FolderKeyFunction, folders)) { index ->
            val result = folders.get(index)
            PopupActionButton(FolderItemAction(result, viewModel, context, selectedState), null, false, null, null, FolderItemLabel(result))
        }
    }
}
