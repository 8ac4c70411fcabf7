/*
 * Composable label that shows the receive-count string formatted with how many items are selected.
 */
package files.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.appString
import com.example.snychmyfiles.R.string as StringIds

class CountLabelLambda(private val selected: List<String>) {

    @Composable
    fun Label(scope: RowScope) {
        Text(appString(StringIds.receiveCount, selected.size))
    }
}
