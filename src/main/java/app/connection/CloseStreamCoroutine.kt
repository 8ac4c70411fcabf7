/*
 * Passes the held connection, if any, to closeResource; run returns null when nothing is held.
 */
package app.connection

import kotlin.jvm.internal.Ref
import app.backup.closeResource

internal class CloseStreamCoroutine(
    private val fileHolder: Ref.ObjectRef<AutoCloseable?>,
) {
    suspend fun run(): Unit? = fileHolder.element?.let { closeResource(it) }
}
