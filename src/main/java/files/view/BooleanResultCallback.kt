/*
 * Adapts a no-argument action to a Boolean callback and ignores the value.
 */
package files.view

internal class BooleanResultCallback(
    private val onResult: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        onResult()
    }
}
