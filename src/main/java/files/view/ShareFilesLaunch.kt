/*
 * Starts a coroutine that gathers content URIs and passes them to SharedFilesFlow.shareFiles,
 * while reporting its state through the shared MutableState holders. When selectedOnly is true,
 * the connection shares the connection items whose path appears in names and reports progress as
 * it goes. Otherwise, names are resolved against the cache directory and turned into FileProvider
 * URIs inside withContext. The launched Job is written to job, failures are written to
 * errorMessage, and busy is cleared on every outcome.
 */
package files.view

import android.content.Context
import androidx.core.content.FileProvider
import app.connection.ConnectionViewModel
import app.sharing.SharePreparationProgress
import app.sharing.shareFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.concurrent.CancellationException

internal class ShareFilesLaunch(
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val progress: MutableState<SharePreparationProgress>,
    private val selectedOnly: Boolean,
    private val connection: ConnectionViewModel,
    private val context: Context,
    private val names: List<String>,
    private val errorMessage: MutableState<String>,
    private val job: MutableState<Job?>,
) : () -> Unit {
    override fun invoke() {
        busy.setValue(true)
        // Progress is reset before launch so counts from an earlier run are not shown.
        progress.setValue(SharePreparationProgress())
        job.setValue(scope.launch {
            try {
                val uris = if (selectedOnly) {
                    connection.shareFiles(
                        items = connection.getConnectionItems().filter { it.path in names },
                        progress = { done, total ->
                            progress.setValue(SharePreparationProgress(done, total, true))
                        },
                    )
                } else {
                    withContext(Dispatchers.IO) {
                        names.map { name ->
                            val file = File(context.cacheDir, name)
                            // The authority is the package name followed by ".files"; each
                            // file is only referenced here and never checked for existence.
                            FileProvider.getUriForFile(context, "${context.packageName}.files", file)
                        }
                    }
                }
                shareFiles(context = context, uris = uris)
            } catch (cause: CancellationException) {
                // Cancellation is rethrown so that a cancelled job ends quietly instead of being
                // shown as an error message.
                throw cause
            } catch (error: Exception) {
                // An exception with a null message falls back to a fixed Italian text.
                errorMessage.setValue(error.message ?: "Condivisione non riuscita")
            } finally {
                // This runs after success, failure and cancellation alike, so busy never stays
                // true.
                busy.setValue(false)
            }
        })
    }
}

// The states above are written as Java writes them.
private fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
