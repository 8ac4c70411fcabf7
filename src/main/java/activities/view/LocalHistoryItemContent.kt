/*
 * Shows the local-history block of an activity item. When showDetails is true it draws an
 * explanatory line and two side-by-side outlined buttons, then an optional title, then a direction
 * legend. The caller owns all state, and onToggle and onClick are only forwarded to the buttons.
 * state.hasLocalHistory decides whether the second button is enabled.
 */
package activities.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.i18n.appTextKey
import app.activities.ActivityUiState
import app.ui.row

/**
 * title is shown only if it has non-whitespace text, so when showDetails is false and the title is
 * blank the column draws nothing.
 */
@Composable
internal fun LocalHistoryItemContent(
    state: ActivityUiState,
    showDetails: Boolean,
    tint: Color,
    onSurface: Color,
    onToggle: () -> Unit,
    onClick: () -> Unit,
    title: String
) {
    // The 12dp gap separates only the children that are present, so the layout shrinks cleanly
    // when the detail parts are hidden.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (showDetails) {
            Text(
                appTextKey(
                    "text.b5a87c5d0b0f1a7f",
                    "Cronologia locale degli ultimi 90 giorni, disponibile anche senza PC.",
                    "Local history for the last 90 days, available without a PC."
                ),
                style = MaterialTheme.typography.bodySmall
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both buttons take weight(1f) and split the row width equally. They share the
                // same 10% tint fill and a 1dp tint border at 35% alpha.
                OutlinedButton(
                    onClick = onToggle,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = tint.copy(alpha = 0.1f),
                        contentColor = onSurface
                    ),
                    border = BorderStroke(1.dp, tint.copy(alpha = 0.35f))
                ) {
                    // The button content comes from a composable that takes no parameters, so its
                    // text does not depend on state.
                    LocalHistoryPrimaryActionContent()
                }
                // Second action is only available when the state allows it
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier.weight(1f),
                    enabled = state.hasLocalHistory,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = tint.copy(alpha = 0.1f),
                        contentColor = onSurface
                    ),
                    border = BorderStroke(1.dp, tint.copy(alpha = 0.35f))
                ) {
                    LocalHistorySecondaryActionContent()
                }
            }
        }
        // The title sits between the buttons and the legend, so with details on it appears in the
        // middle of the block.
        if (title.isNotBlank()) Text(title, style = MaterialTheme.typography.bodySmall)
        if (showDetails) {
            // The legend explains which transfer direction the Download and Upload labels stand
            // for.
            Text(
                appTextKey(
                    "text.c83e1b1045f2b9da",
                    "Download: PC \u2192 telefono \u00b7 Upload: telefono \u2192 PC",
                    "Download: PC \u2192 phone \u00b7 Upload: phone \u2192 PC"
                ),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

// The two buttons' labels: export the history, clear it.
@Composable
private fun RowScope.LocalHistoryPrimaryActionContent() = PhoneActivityScreenSingletons.exportHistoryButtonLambda.row(this)

@Composable
private fun RowScope.LocalHistorySecondaryActionContent() = PhoneActivityScreenSingletons.clearHistoryOutlinedLambda.row(this)
