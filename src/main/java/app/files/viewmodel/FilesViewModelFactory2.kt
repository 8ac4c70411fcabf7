/*
 * Creates FilesViewModel with a SavedStateHandle from the owner's saved-state registry, passing
 * the repository, root title and listing callback unchanged; the null defaults seed no values.
 */
package app.files.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.fileview.FileViewRepository

class FilesViewModelFactory2(
    owner: SavedStateRegistryOwner, private val repository: FileViewRepository, private val rootTitle: String, private val onFolderListed: suspend (path: String) -> Unit = {}) : AbstractSavedStateViewModelFactory(owner, null) {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Any class other than FilesViewModel fails require.
        require(modelClass == FilesViewModel::class.java)
        return FilesViewModel(repository, handle, rootTitle, onFolderListed) as T
    }
}
