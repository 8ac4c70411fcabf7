/*
 * Deletes the captured file, or a directory with all of its contents, when invoked.
 */
package app.connection

import kotlinx.coroutines.CoroutineScope
import java.io.File

// Coroutine body that deletes a file or directory tree
internal class DeleteFileSuspend(
    private val file: File
) {
    suspend fun invoke(scope: CoroutineScope) {
        file.deleteRecursively()
    }
}
