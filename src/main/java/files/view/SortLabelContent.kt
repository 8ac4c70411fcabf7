/*
 * Shows the current sort mode as text, with byDate taking priority over byPc and name order as the
 * fallback.
 */
package files.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.appTextKey

class SortLabelContent(
    private val byDate: Boolean,
    private val byPc: Boolean
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val italianLabel = if (byDate) {
            "Data ↓"
        } else if (byPc) {
            "Ordine PC"
        } else {
            "Nome ↑"
        }
        val englishLabel = if (byDate) {
            "Date ↓"
        } else if (byPc) {
            "PC order"
        } else {
            "Name ↑"
        }
        // Each branch pairs a lookup key with the matching Italian and English texts passed to
        // appText. All three chains must keep the same branch order, or key and texts stop
        // matching.
        val key = if (byDate) {
            "text.fbb5268eddc7dcdd"
        } else if (byPc) {
            "text.a95eee60ccdfbf88"
        } else {
            "text.c3419619e833a42e"
        }
        Text(appTextKey(key, italianLabel, englishLabel))
    }
}
