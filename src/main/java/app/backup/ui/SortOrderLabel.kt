/*
 * Shows the current sort order as text from a shared descending flag: true shows the
 * date-descending label and false shows the PC-order label. Because descending.value is read
 * inside the composable, a toggle recomposes it.
 */
package app.backup.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.i18n.appTextKey

internal class SortOrderLabel(private val descending: MutableState<Boolean>) {
    @Composable
    fun invoke(scope: RowScope) {
        Text(
            if (descending.value) appTextKey("text.fbb5268eddc7dcdd", "Data ↓", "Date ↓") else appTextKey("text.a95eee60ccdfbf88", "Ordine PC", "PC order")
        )
    }
}
