/*
 * Carries out a pending delete taken from shared state. It clears the request and marks deletion
 * as running. A coroutine then either asks the connection view model to delete it on the PC or deletes it
 * locally on the IO dispatcher. Success clears related state, and failure sets the toggle flag.
 */
package files.view

import android.os.Build
import androidx.compose.runtime.MutableState
import app.connection.ConnectionViewModel
import app.filesync.LocalFileDelete
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.files.viewmodel.FilesViewModel

internal class DeleteSelectedFilesLauncher(
    private val path: String,
    private val scope: CoroutineScope,
    private val pairState: MutableState<Pair<String, String>?>,
    private val deletingState: MutableState<Boolean>,
    private val isPhone: Boolean,
    private val connectionViewModel: ConnectionViewModel,
    private val filesViewModel: FilesViewModel,
    private val tripleState: MutableState<Triple<String, String, String>?>,
    private val textState: MutableState<String>,
    private val optionState: MutableState<Boolean>,
    private val toggleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Without a pending pair nothing runs, and clearing it at once keeps a second call from
        // repeating the same delete.
        val pair = pairState.value ?: return
        pairState.value = null
        deletingState.value = true

        // Called from finally, so the busy flag drops and the listing refreshes whether the delete
        // succeeded or threw.
        fun finishDelete() {
            deletingState.value = false
            if (isPhone) {
                connectionViewModel.refreshDirectory(connectionViewModel.connectionId)
            } else {
                filesViewModel.reload()
            }
        }

        scope.launch {
            try {
                if (isPhone) {
                    connectionViewModel.deletePcFile(pair.first)
                } else {
                    withContext(Dispatchers.IO) {
                        // File.toPath needs API 26; a failed check throws, and the catch below
                        // turns that into the toggle flag.
                        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        val f = File(pair.first).canonicalFile
                        // Never delete the storage root or a path without a parent.
                        check(f.path != "/storage/emulated/0" && f.parent != null)
                        // The context is captured here so the delete's callback can stop the work
                        // once the coroutine is cancelled.
                        val context = currentCoroutineContext()
                        LocalFileDelete.INSTANCE.delete(f.toPath()) { context.ensureActive() }
                    }
                }
                // For example, a pending /a/b clears a triple whose second value is /a/b or /a/b/c
                // but not /a/bc; the first value must equal this launcher's path.
                if (tripleState.value?.first == path && (tripleState.value?.second == pair.first || tripleState.value?.second?.startsWith(pair.first + "/") == true)) {
                    tripleState.value = null
                }
                textState.value = ""
                optionState.value = true
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                toggleState.value = true
            } finally {
                finishDelete()
            }
        }
    }
}
