/*
 * Fills a lazy list with the view model's backup plans: invoke sorts them newest run first, wraps
 * the sorted list and shared state in one BackupItemsContent, and registers one item per index
 * that delegates to it.
 */
package app.backup.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.backup.BackupPlan
import app.backup2.BackupViewModel

internal class LazyColumnContent(
    private val viewModel: BackupViewModel,
    private val selectedJob: MutableState<BackupPlan?>,
    private val expanded: Boolean,
    private val pendingJob: MutableState<BackupPlan?>,
    private val editingJob: MutableState<BackupPlan?>,
    private val flagState: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        populateItems(scope)
    }

    private fun populateItems(scope: LazyListScope) {
        // Sorted afresh on every invocation, so each row index refers to this sorted copy, not to
        // viewModel.backups.
        val list = viewModel.backups
                .sortedWith(DescendingOrderComparator())
        val rowContent = BackupItemsContent(
            list,
            selectedJob,
            expanded,
            viewModel,
            pendingJob,
            editingJob,
            flagState
        )
        scope.items(
            count = list.size,
            key = ItemKeySelector?.let { ItemKeyAdapter(it, list) },
            contentType = ItemTypeAdapter(ItemTypeFunction, list),
            itemContent = { index -> rowContent(this, index) }
        )
    }

    companion object {
        fun writeFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    }
}
