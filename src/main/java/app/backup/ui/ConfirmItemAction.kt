/*
 * Click handler that writes its plan into the selected-plan state through storeJobS.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState
import app.backup.BackupPlan

class ConfirmItemAction(
    private val plan: BackupPlan,
    private val selected: MutableState<BackupPlan?>,
) : () -> Unit {
    override fun invoke() { storeJobS(selected, plan) }
}
