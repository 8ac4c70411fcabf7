/*
 * On a permission result, writes this folder into the shared selection state through
 * updateSelectedFolder.
 */
package app.folderaccess

import androidx.compose.runtime.MutableState
import app.syrolix.SyroLixGrant

internal class PermissionResultAction(
    private val folder: SyroLixGrant,
    private val selectedState: MutableState<SyroLixGrant?>
) {
    fun applyResult(granted: Boolean) {
        updateSelectedFolder(selectedState, folder)
    }
}
