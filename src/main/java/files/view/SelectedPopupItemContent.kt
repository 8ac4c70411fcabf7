/*
 * Draws one string of the list as 13sp text in a lazy list item; the index must lie within the
 * list.
 */
package files.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

internal class SelectedPopupItemContent(
    private val items: List<String>
) {
    @Composable
    fun LazyItemScope.drawItem(index: Int) {
        Text(
            text = items[index],
            fontSize = 13.sp
        )
    }
}
