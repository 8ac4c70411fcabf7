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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank

internal class ToggleIconContent(private val checked: Boolean) {
    @Composable
    fun drawIcon() {
        Icon(if (checked) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank, contentDescription = null, modifier = Modifier.width(24.dp))
    }
}
