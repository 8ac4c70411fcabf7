/*
 * Closes the session saved by the upload job; it returns null when no session was stored.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * 关闭上传开始时打开的资源。
 */
private class CloseStreamAction(
        private val closeableRef: Ref.ObjectRef<AutoCloseable?>
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        return closeableRef.element?.close()
    }
}
