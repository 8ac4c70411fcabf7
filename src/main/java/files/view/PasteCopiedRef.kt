/*
 * Wraps pasteCopied in a no-argument callback so it can be handed over wherever a () -> Unit is
 * expected. Every argument is captured when the object is constructed and is forwarded unchanged
 * and in the same order. The MutableState fields are references, so the callee works on the same
 * state objects that the creator holds.
 */
package files.view

import app.connection.ConnectionViewModel
import app.files.viewmodel.FilesViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

private class PasteCopiedRef(
    private val copying: Boolean,
    private val connection: ConnectionViewModel,
    private val path: String,
    private val scope: CoroutineScope,
    private val selection: MutableState<Triple<String, String, String>?>,
    private val running: MutableState<Boolean>,
    private val pathText: MutableState<String>,
    private val viewModel: FilesViewModel,
    private val folder: String,
    private val busy: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The Boolean and String arguments keep the values they had at construction, and only the
        // MutableState holders reflect later changes.
        pasteCopied(
            copying,
            connection,
            path,
            scope,
            selection,
            running,
            pathText,
            viewModel,
            folder,
            busy,
        )
    }
}
