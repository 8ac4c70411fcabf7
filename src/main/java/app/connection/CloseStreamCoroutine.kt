/*
 * Passes the held connection, if any, to b_2.a; run returns null when nothing is held.
 */
package app.connection

import kotlin.jvm.internal.Ref
import k5.b_2

internal class CloseStreamCoroutine(
    private val fileHolder: Ref.ObjectRef<AutoCloseable?>,
) {
    suspend fun run(): Unit? = fileHolder.element?.let { b_2.a(it) }
}
