/*
 * Handles a menu item click for one plan. In order, it closes the menu, stores the plan as
 * selected and then sets the pending flag to true.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState
import app.backup.BackupPlan

class MenuItemClickAction(
    private val plan: BackupPlan,
    private val menuExpanded: MutableState<Boolean>,
    private val selected: MutableState<BackupPlan?>,
    private val pendingFlag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        LazyColumnContent.writeFlag(menuExpanded, false)
        storeJob(selected, plan)
        storeFlagT(pendingFlag, true)
    }
}
