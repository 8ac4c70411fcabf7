/*
 * Closes whatever AutoCloseable the shared reference holds when invoked, and does nothing while it
 * is still null.
 */
package app.connection

import app.util.CloseableReleaser
import kotlin.jvm.internal.Ref

internal class CloseStreamAction(
    private val ref: Ref.ObjectRef<AutoCloseable?>
) : () -> Unit {
    override fun invoke() {
        ref.element?.let { CloseableReleaser.close(it) }
    }
}
