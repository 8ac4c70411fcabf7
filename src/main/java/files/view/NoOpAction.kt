/*
 * Shared stateless callback that does nothing, used where a Function0 is required.
 */
package files.view

internal object NoOpAction : Function0<Unit> {

    fun doNothing() = Unit

    override fun invoke() = doNothing()

}
