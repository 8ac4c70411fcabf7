/*
 * Draws text from a string resource id, colored with a packed ULong color value.
 */
package files.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.i18n.appString

internal class LabelContent(
    private val labelRes: Int,
    private val labelColor: ULong
) {
    @Composable
    fun drawLabel() = Text(appString(labelRes), color = Color(labelColor))
}
