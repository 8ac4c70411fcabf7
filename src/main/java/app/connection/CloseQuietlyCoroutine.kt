/*
 * Releases the object held in the reference, if any, and returns null when the reference is empty
 * or Unit after the release.
 */
package app.connection

import app.backup.closeResource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class CloseQuietlyCoroutine(
    private val ref: Ref.ObjectRef<AutoCloseable?>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        val closeable = ref.element ?: return null
        closeResource(closeable)
        return Unit
    }
}
