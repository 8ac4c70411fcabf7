/*
 * Releases the AutoCloseable in the shared reference through CloseableReleaser, and skips it while
 * the reference is still null.
 */
package app.connection

import app.util.CloseableReleaser
import kotlin.jvm.internal.Ref

internal class CloseDownloadTask(
    private val ref: Ref.ObjectRef<AutoCloseable?>
) : () -> Unit {
    override fun invoke() {
        ref.element?.let { CloseableReleaser.close(it) }
    }
}
