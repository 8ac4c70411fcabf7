/*
 * Draws the phone layout of the activity screen: a header row with back, title and clear controls,
 * then a horizontally scrolling row of filter chips. It holds no state of its own. The selected
 * filter, the clearing flag and all colors come from the caller. Every tap is only reported back
 * through onDismiss, onClear or onFilterChange, so the caller must update filter and isClearing
 * for the view to change.
 */
package activities.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.i18n.appTextKey
import app.activities.ActivityUiState

/**
 * filter is compared by equality with the fixed keys all, download, upload and backup, so any
 * other value leaves every chip unselected. isDark only switches the unselected chip container and
 * border colors, while tint and accent color the text, icons and the selected chip.
 */
@Composable
private fun PhoneActivityContent(
    state: ActivityUiState,
    filter: String,
    onFilterChange: (String) -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
    isClearing: Boolean,
    isDark: Boolean,
    tint: Color,
    accent: Color
) {
    // Header on top and chips below, stacked with no spacing between them.
    Column {
        // Header with back button, title and clear action
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow only reports the tap, and closing the screen is left to onDismiss.
            IconButton(onClick = onDismiss) {
                // contentDescription is null, so screen readers announce no label for this button.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = tint
                )
            }

            // weight(1f) gives the title all the width left over, which pushes the clear button to
            // the right edge.
            Text(
                text = appTextKey("text.387ad1fd422d2239", "Attivit\u00e0", "Activities"),
                modifier = Modifier.weight(1f),
                color = tint,
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold
            )

            // Tapping calls onClear whatever isClearing is; the flag only changes what is drawn
            // inside the button.
            TextButton(
                onClick = onClear,
                colors = ButtonDefaults.textButtonColors(contentColor = tint)
            ) {
                // Swaps the trash icon for a small 16dp spinner while clearing runs, so it fits
                // roughly in the icon's place.
                if (isClearing) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                        color = tint
                    )
                } else {
                    // The icon has no contentDescription and takes its color from the button's
                    // contentColor, which is tint.
                    Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                }
            }
        }

        PhoneActivityFilterChips(state, filter, onFilterChange, isDark, tint, accent)
    }
}

// Filter chips
@Composable
internal fun PhoneActivityFilterChips(
    state: ActivityUiState,
    filter: String,
    onFilterChange: (String) -> Unit,
    isDark: Boolean,
    tint: Color,
    accent: Color,
) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Pairs of filter key and chip label. Only the all label goes through appTextKey, and
            // the other three labels are shown as written in every language.
            val filters = listOf(
                "all" to appTextKey("text.8497975606d65f20", "Tutte", "All"),
                "download" to "Download",
                "upload" to "Upload",
                "backup" to "Backup"
            )

            // The destructured pair gives value, the key sent to onFilterChange and compared with
            // filter, and label, the visible text.
            filters.forEach { (value, label) ->
                val isSelected = filter == value
                // Unselected chips use a fixed dark or light container chosen by isDark, and
                // selected ones use accent at 16% alpha with a 40% accent border. For example,
                // filter = "download" selects only the second chip.
                FilterChip(
                    selected = isSelected,
                    onClick = { onFilterChange(value) },
                    label = { FilterChipLabel(label = label, state = state, value = value) },
                    shape = RoundedCornerShape(12.dp),
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = if (isDark) Color(0xFF151C28) else Color.White,
                        labelColor = tint,
                        selectedContainerColor = accent.copy(alpha = 0.16f),
                        selectedLabelColor = tint
                    ),
                    border = FilterChipDefaults.filterChipBorder(
                        enabled = true,
                        selected = isSelected,
                        borderColor = if (isDark) Color.White.copy(alpha = 0.08f) else Color(0xFFE1E7EF),
                        selectedBorderColor = accent.copy(alpha = 0.4f)
                    )
                )
            }
        }
}
