/*
 * Snapshot function reporting the item indices currently laid out and whether a scroll is
 * underway, read from the grid or list state chosen by isGrid.
 */
package files.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

internal class SelectedIndicesProvider(

    private val isGrid: Boolean, private val gridState: LazyGridState, private val listState: LazyListState

) : Function0<Pair<List<Int>, Boolean>> {

    override fun invoke(): Pair<List<Int>, Boolean> {

        return if (isGrid) {

            // Indices come in layout order, e.g. ([4, 5, 6, 7], false) for a resting grid.
            gridState.layoutInfo.visibleItemsInfo.map { it.index } to gridState.isScrollInProgress

        } else {

            listState.layoutInfo.visibleItemsInfo.map { it.index } to listState.isScrollInProgress

        }

    }

}
