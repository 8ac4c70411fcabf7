/*
 * Callback that moves a pair value from one state into another, then leaves the source empty.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class MoveSelectionAction(

    private val from: MutableState<Pair<String, String>?>,

    private val to: MutableState<Pair<String, String>?>

) : Function0<Unit> {

    fun moveSelection() {

        // Must run before the source is cleared, or null would be copied.
        writePairRaw(to, readPairState(from))

        storePair(from, null)

    }

    override fun invoke() {

        moveSelection()

    }

}
