/*
 * Adds one item to a plan's dropdown menu, using shared text from BackupScreenSingletons. Its
 * click action closes the menu, selects the plan and sets the pending flag.
 */
package app.backup.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.backup.BackupPlan
import app.ui.slot

@Composable
fun ColumnScope.DropdownMenuContent(
    plan: BackupPlan,
    menuExpanded: MutableState<Boolean>,
    selected: MutableState<BackupPlan?>,
    pendingFlag: MutableState<Boolean>,
) {
    DropdownMenuItem(
        text = BackupScreenSingletons.Instance.removeFromListItem.slot,
        onClick = MenuItemClickAction(plan, menuExpanded, selected, pendingFlag),
    )
}
