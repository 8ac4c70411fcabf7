/*
 * Callback that turns the pending pair into a stored triple of name, first and second, then writes
 * a message and clears the pair.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class SubmitResultAction(

    private val name: String,

    private val suffix: String,

    private val pairState: MutableState<Pair<String, String>?>,

    private val resultState: MutableState<Triple<String, String, String>>,

    private val messageState: MutableState<String>

) : Function0<Unit> {

    fun submitResult() {

        // The pending pair must be set; a null pair throws at the !! reads.
        storeTriple(

            resultState,

            Triple(

                name, readPairState(

                    pairState

                )!!.first, readPairState(pairState)!!.second

            )

        )

        writeTextState(messageState, "${readPairState(pairState)!!.second}. $suffix")

        // Cleared last, because the triple and the message above both read the pair.
        storePair(pairState, null)

    }

    override fun invoke() {

        submitResult()

    }

}
