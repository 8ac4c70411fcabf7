/*
 * Releases the AutoCloseable in the shared reference through closeResource, and skips it while
 * the reference is still null.
 */
package app.connection

import app.backup.closeResource
import kotlin.jvm.internal.Ref

internal class CloseDownloadTask(
    private val ref: Ref.ObjectRef<AutoCloseable?>
) : () -> Unit {
    override fun invoke() {
        ref.element?.let { closeResource(it) }
    }
}
