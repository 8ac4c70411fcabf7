/*
 * Builds the text label for the selection confirm button, choosing among three strings by mode and
 * always including the selected count.
 */
package files.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.appString
import app.i18n.appTextKey
import com.example.snychmyfiles.R.string as StringIds

class ConfirmLabelLambda(private val showConfirm: Boolean, private val onConfirm: ((List<String>, String) -> Unit)?, private val selected: List<String>, private val canSelect: Boolean) {

    @Composable
    fun Label(scope: RowScope) {
        // The confirm text appears only when showConfirm is set and a callback exists. Otherwise,
        // with canSelect and showConfirm both false, it shows the send-to-PC count, and in all
        // other cases the select-destination count. For example, three selected items with a
        // callback give the confirm text followed by (3).
        Text((if (showConfirm && onConfirm != null) appTextKey("backup.source.confirm", "Conferma selezione", "Confirm selection") + " (" + selected.size + ")" else (if (!canSelect && !showConfirm) appString(StringIds.sendToPcCount, selected.size) else appString(StringIds.selectDestinationCount, selected.size))))
    }
}
