/*
 * Callback that sets a single Compose boolean state to false through setActiveFlag.
 */
package files.view

import androidx.compose.runtime.MutableState

internal class ClearFlagAction(

    private val flag: MutableState<Boolean>

) : Function0<Unit> {

    fun clearFlag() {

        setActiveFlag(flag, false)

    }

    override fun invoke() {

        clearFlag()

    }

}
