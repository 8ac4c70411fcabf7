/*
 * Shared no-op callback for places needing a no-argument Unit action.
 */
package files.view

/** 인자와 반환이 없는 빈 콜백. */
internal object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
