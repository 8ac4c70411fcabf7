/*
 * Draws a 24dp-wide icon with no content description. It uses the hh_2 image when checked and the
 * or0 image otherwise, and both get the same argument.
 */
package files.view

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import y0.hh_2
import y0.or0

internal class ToggleIconContent(private val checked: Boolean) {
    @Composable
    fun drawIcon() {
        Icon(if (checked) hh_2.a(q0.a_2.c_2.a) else or0.a(q0.a_2.c_2.a), contentDescription = null, modifier = Modifier.width(24.dp))
    }
}
