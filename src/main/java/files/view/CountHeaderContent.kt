/*
 * Draws a centered column with 12dp spacing that holds a title with a count and, below it, the
 * selected file names.
 */
package files.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.i18n.appString

internal class CountHeaderContent(
    private val titleRes: Int,
    private val isPc: Boolean,
    private val pcFiles: List<String>,
    private val phoneFiles: List<String>,
    private val selectedNames: List<String>
) {
    @Composable
    fun drawColumnContent() {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Formats the title with the PC list size when isPc is true, otherwise with the phone
            // list size. For example, three PC files give 3 whatever selectedNames holds.
            Text(appString(titleRes, if (isPc) pcFiles.size else phoneFiles.size))
            renderSelectedFiles(selectedNames)
        }
    }
}
