/*
 * Renders one row of the backup list: invoke takes the lazy item scope and an index, looks the
 * plan up in items, and draws a card whose click and colour depend on the plan's kind. The
 * MutableState holders are only forwarded to ItemRowContent, so its writes reach whoever created
 * them.
 */
package app.backup.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.backup.BackupPlan
import app.backup2.BackupViewModel

internal class BackupItemsContent(
    private val items: List<BackupPlan>,
    private val selectedJob: MutableState<BackupPlan?>,
    private val expanded: Boolean,
    private val viewModel: BackupViewModel,
    private val pendingJob: MutableState<BackupPlan?>,
    private val editingJob: MutableState<BackupPlan?>,
    private val flagState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = with(scope) {
        renderItem(index)
    }

    @Composable
    private fun LazyItemScope.renderItem(index: Int) {
        val job = items[index]
        // Keyed on job.id, so the pressed flag starts false again when a different plan lands in
        // this slot.
        val pressed = remember(job.id) { mutableStateOf(false) }
        showListCard(
            modifier = if (job.kind == "pc") Modifier else Modifier.clickable(onClick = PickItemAction(job, selectedJob)),
            color = if (job.kind == "pc") Color(0xFF60A5FA) else Color(0xFFFBBF24),
            content = {
                ItemRowContent(
                    job = job,
                    expanded = expanded,
                    viewModel = viewModel,
                    pendingJob = pendingJob,
                    pressed = pressed,
                    editingJob = editingJob,
                    flagState = flagState
                )
            }
        )
    }
}
