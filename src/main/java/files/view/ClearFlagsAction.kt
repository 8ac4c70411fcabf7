/*
 * Callback that resets two Compose flags to false, first the option flag and then the toggle flag,
 * each time it is invoked.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class ClearFlagsAction(

    private val optionFlag: MutableState<Boolean>,

    private val toggleFlag: MutableState<Boolean>

) : Function0<Unit> {

    fun clearFlags() {

        setOptionFlag(optionFlag, false)

        setToggleValue(toggleFlag, false)

    }

    override fun invoke() {

        clearFlags()

    }

}
