/*
 * Function that adds each byte count it receives to a shared mutable long counter.
 */
package app.backup

import kotlin.jvm.internal.Ref

class ByteCounterLambda(private val counter: Ref.LongRef) : (Long) -> Unit {
    private fun addBytes(bytes: Long) {
        counter.element += bytes
    }

    override fun invoke(p1: Long) {
        addBytes(p1)
    }
}
