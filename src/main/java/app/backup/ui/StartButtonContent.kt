/*
 * Label for a start button inside a row, which chooses a short or a full localized text based on
 * the plan.
 */
package app.backup.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.backup.BackupPlan
import app.i18n.appTextKey

@Composable
fun RowScope.StartButtonContent(plan: BackupPlan) {
    // Short label for non-PC plans in speed mode
    val text = if (plan.kind != "pc" && plan.effectiveTransferMode == "speed") {
        appTextKey("backup.start.short", "Avvia", "Start")
    } else {
        // Every PC plan, and any plan whose effective transfer mode is not "speed", gets the full
        // label.
        appTextKey("text.c4f36bb04fe33d88", "Avvia backup", "Start backup")
    }
    // maxLines = 1 together with the overflow mode keeps the label on a single line.
    Text(text = text, fontSize = 13.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
}
