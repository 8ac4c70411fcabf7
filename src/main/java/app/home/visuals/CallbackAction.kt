/*
 * Wraps a no-argument lambda in a function object whose invoke just runs it.
 */
package app.home.visuals

private class CallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
