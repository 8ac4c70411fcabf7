/*
 * Composable label that shows the backup count in PC mode and the send count otherwise, each
 * formatted with the number of selected items.
 */
package files.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.i18n.appString
import com.example.snychmyfiles.R.string as StringIds

class SelectionLabelLambda(private val isPc: Boolean, private val selected: List<String>) {

    @Composable
    fun Label(scope: RowScope) {
        Text(if (isPc) {
            appString(StringIds.backupCount, selected.size)
        } else {
            appString(StringIds.sendCount, selected.size)
        })
    }
}
