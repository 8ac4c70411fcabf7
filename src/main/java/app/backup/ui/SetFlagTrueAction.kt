/*
 * Callback that writes true into the given boolean state through storeFlagF.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState

internal class SetFlagTrueAction(private val flag: MutableState<Boolean>) : () -> Unit {
    private fun setFlagTrue() {
        storeFlagF(flag, true)
    }

    override fun invoke() {
        setFlagTrue()
    }
}
