/*
 * Function object that forwards each invoke call to the wrapped no-argument callback.
 */
package app.home.visuals

private class DelegatingAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
