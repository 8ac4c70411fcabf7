/*
 * A shared no-argument callback that does nothing, for handlers with no action.
 */
package files.view

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
