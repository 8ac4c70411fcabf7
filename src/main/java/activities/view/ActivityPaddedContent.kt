/*
 * Builds the padded, scrolling body of an activity list: an optional header item, an empty-state
 * item when there are no entries, then one item per transfer entry. ActivityPaddedContent takes
 * the outer padding and hands every value unchanged to ActivityListContent, which fills the
 * LazyColumn. The companion formats epoch milliseconds as day/month/year and time.
 */
package activities.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activities.ActivityUiState
import app.filesync.TransferActivity
import java.text.SimpleDateFormat
import java.util.Date

private class ActivityPaddedContent(
    private val showTools: Boolean,
    private val filter: String,
    private val entries: List<TransferActivity>,
    private val startMillis: Long,
    private val nowMillis: Long,
    private val onClear: () -> Unit,
    private val pendingCount: Int,
    private val uiState: ActivityUiState,
    private val onExport: () -> Unit,
    private val isDetailed: Boolean,
    private val onFileClick: (String) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        val content = ActivityListContent(
            showTools,
            filter,
            entries,
            startMillis,
            nowMillis,
            onClear,
            pendingCount,
            uiState,
            onExport,
            isDetailed,
            onFileClick
        )
        // The padding passed in goes on the modifier, outside the scrolling area, while the fixed
        // 16dp padding and 12dp spacing apply inside it.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = content
        )
    }

    private class ActivityListContent(
        private val showTools: Boolean,
        private val filter: String,
        private val entries: List<TransferActivity>,
        private val startMillis: Long,
        private val nowMillis: Long,
        private val onClear: () -> Unit,
        private val pendingCount: Int,
        private val uiState: ActivityUiState,
        private val onExport: () -> Unit,
        private val isDetailed: Boolean,
        private val onFileClick: (String) -> Unit
    ) : (LazyListScope) -> Unit {
        override fun invoke(listScope: LazyListScope) {
            // The header appears when tools are on or the filter has non-whitespace text, so a
            // filter of only spaces with tools off shows no header.
            if (showTools || filter.isNotBlank()) {
                listScope.item {
                    LocalHistoryItemContent(uiState, showTools, MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onSurface, onExport, onClear, filter)
                }
            }
            // The placeholder is added on top of the items call below, which adds nothing when the
            // count is zero.
            if (entries.isEmpty()) {
                listScope.item { PhoneActivityScreenSingletons.emptyActivitiesLambda(this, currentComposer, 0) }
            }
            // Entry ids must be unique, because LazyColumn throws on duplicate keys; contentType
            // lets entries of the same type reuse each other's layouts.
            listScope.items(
                count = entries.size,
                key = { entries[it].id },
                contentType = { entries[it].kind },
                itemContent = ActivityItemContent(entries, nowMillis, isDetailed, onFileClick)
            )
        }

        companion object {
            fun formatTimestamp(timestamp: Long): String = formatDateTime(timestamp)

            /**
             * A new SimpleDateFormat is made on each call and uses the default locale and time
             * zone; for example, 0 in UTC gives 01/01/1970 00:00:00.
             */
            fun formatDateTime(value: Long): String {
                val format = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                return format.format(Date(value))
            }
        }
    }
}
