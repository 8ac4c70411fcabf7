/*
 * Binds a fixed Int to a callback, giving a no-argument action that passes that value.
 */
package app.home.visuals

private class IntCallbackAction(
    private val callback: (Int) -> Unit,
    private val value: Int,
) : () -> Unit {
    override fun invoke() = callback(value)
}
