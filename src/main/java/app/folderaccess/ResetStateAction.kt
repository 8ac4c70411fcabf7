/*
 * Dismissing sets the shared folder selection back to null, leaving nothing selected.
 */
package app.folderaccess

import androidx.compose.runtime.MutableState
import app.syrolix.SyroLixGrant

internal class ResetStateAction(
    private val selectedState: MutableState<SyroLixGrant?>
) {
    fun dismissDialog() {
        updateSelectedFolder(selectedState, null)
    }
}
