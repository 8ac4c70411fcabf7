/*
 * No-argument action that, when invoked, passes the stored text, callback and state to navigateTo.
 */
package app.home.visuals

import h1.r2_2

private class UpdateTextAction(
    private val text: String,
    private val onText: (String) -> Unit,
    private val state: r2_2<String>,
) : () -> Unit {
    override fun invoke() = navigateTo(onText, state, text)
}
