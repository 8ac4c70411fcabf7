/*
 * Callback that writes true into the given boolean state through storeFlagH, not storeFlagF.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState

internal class SetOtherFlagTrueAction(private val flag: MutableState<Boolean>) : () -> Unit {
    private fun setOtherFlagTrue() {
        storeFlagH(flag, true)
    }

    override fun invoke() {
        setOtherFlagTrue()
    }
}
