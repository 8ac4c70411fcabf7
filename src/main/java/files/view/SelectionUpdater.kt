/*
 * Flow collector that, for each visible-index snapshot, queues thumbnails for the visible files
 * and sends them plus a look-ahead batch to the view model.
 */
package files.view

import app.connection.ConnectionViewModel
import app.connection.PcFile
import kotlinx.coroutines.flow.FlowCollector

internal class SelectionUpdater(

    private val isColumn: Boolean,

    private val viewModel: ConnectionViewModel,

    private val files: List<PcFile>,

    private val flag: Boolean

) : FlowCollector<Pair<List<Int>, Boolean>> {

    // Accoda gli elementi visibili e, subito dopo, i sei successivi all'ultimo visibile.

    override suspend fun emit(value: Pair<List<Int>, Boolean>) {

        // Only the index list is used; the scroll flag in the pair is ignored.
        val selection = value.component1()

        // Nothing is queued outside column mode, while the PC folder asks for sharing or refreshes, or during a
        // transfer.
        if (!isColumn || viewModel.isDeviceConnected() || viewModel.fileTasks.listing.isRefreshing || viewModel.isTransferActive) return

        val first = selection.firstOrNull() ?: 0

        val last = selection.lastOrNull() ?: -1

        // An empty window gives first 0 and last -1, so the first ten files are used instead.
        val queueFiles = if (last >= first && first < files.size) {

            files.subList(first, minOf(last + 1, files.size))

        } else {

            files.take(10)

        }

        viewModel.queueThumbnails(queueFiles, flag)

        // E.g. visible 3..5 sends files 3 to 5, then 6 to 11; an empty window sends the ten
        // fallback files followed by files 0 to 5.
        viewModel.queueThumbnails(queueFiles + files.drop((last + 1).coerceAtLeast(0)).take(6), flag)

    }

}
