/*
 * One shared no-argument action whose invoke does nothing and returns Unit.
 */
package app.home.visuals

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
