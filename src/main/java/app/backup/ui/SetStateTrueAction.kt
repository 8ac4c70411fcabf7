/*
 * Click handler that sets the given Boolean state to true through storeFlagT.
 */
package app.backup.ui

import androidx.compose.runtime.MutableState

class SetStateTrueAction(
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { storeFlagT(flag, true) }
}
