/*
 * No-argument action that, when invoked, passes the stored text, callback and state to navigateTo.
 */
package app.home.visuals

import androidx.compose.runtime.MutableState

private class UpdateTextAction(
    private val text: String,
    private val onText: (String) -> Unit,
    private val state: MutableState<String>,
) : () -> Unit {
    override fun invoke() = navigateTo(onText, state, text)
}
