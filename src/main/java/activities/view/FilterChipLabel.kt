/*
 * The label of one filter chip on the activity screen: the filter's name.
 */
package activities.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.activities.ActivityUiState

@Composable
internal fun FilterChipLabel(label: String, state: ActivityUiState, value: String) {
    Text(label)
}
