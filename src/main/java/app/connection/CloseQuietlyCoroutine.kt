/*
 * Releases the object held in the reference, if any, and returns null when the reference is empty
 * or Unit after the release.
 */
package app.connection

import app.util.CloseableReleaser
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class CloseQuietlyCoroutine(
    private val ref: Ref.ObjectRef<AutoCloseable>,
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        val closeable = ref.element ?: return null
        CloseableReleaser.release(closeable)
        return Unit
    }
}
