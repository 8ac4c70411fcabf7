/*
 * Click handler that stores its plan into the selected-plan state through storeJobSelection.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState
import app.backup.BackupPlan

class PickItemAction(
    private val plan: BackupPlan,
    private val selected: MutableState<BackupPlan?>,
) : () -> Unit {
    override fun invoke() { storeJobSelection(selected, plan) }
}
