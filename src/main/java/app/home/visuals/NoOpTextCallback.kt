/*
 * One shared text callback that ignores the string it receives and does nothing.
 */
package app.home.visuals

private object NoOpTextCallback : (String) -> Unit {
    override fun invoke(value: String) = Unit
}
