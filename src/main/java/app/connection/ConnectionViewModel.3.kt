/*
 * Stores folder grants along with a fingerprint, and loads a thumbnail for a path while keeping
 * shared job bookkeeping in step. The thumbnail task gives the file repository a cropped loader
 * and an original loader, runs them under k1_2.c(), and always cleans up afterwards.
 */
package app.connection

import eg.k1_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ConnectionViewModel {
    class LoadBitmapTask(private val task: ThumbnailTask, private val vm: ConnectionViewModel, private val path: String) {
        suspend fun run() {
            try {
                val bmp = withContext(k1_2.c()) {
                    vm.getFileRepository().loadThumbnail(
                        remoteKey = task.getFingerprintValue(),
                        sourceFile = task.getSourceFile(),
                        edgeIndex = task.getEdgeIndex(),
                        loadCropped = {
                            withContext(k1_2.c()) {
                                vm.loadThumbnailBytesOf(task.getConnectionHandle(), task.getTokenValue(), task.getSourceFile(), false, task.getEdgeIndex())
                            }
                        },
                        loadOriginal = {
                            withContext(k1_2.c()) {
                                // Passes true and 1280 where the cropped loader passes false and
                                // the task's edge index.
                                vm.loadThumbnailBytesOf(task.getConnectionHandle(), task.getTokenValue(), task.getSourceFile(), true, 1280)
                            }
                        },
                        shouldSaveToPhone = task.isPersisted()
                    )
                }
                if (bmp != null) {
                    // Only persisted thumbnails are added to readTasks, but the count is updated
                    // for every non-null bitmap.
                    if (task.isPersisted()) vm.readTasks().add(path)
                    vm.setRetryCountOf(vm.getSelectedCount() + 1)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops. Any other failure is swallowed,
                // and only the cleanup runs.
                throw e
            } catch (_: Exception) {
            } finally {
                val m = vm.getJobsByPath()
                // Only drop the entry if it still belongs to this coroutine's job.
                if (m[path] === coroutineContext[Job]) {
                    m.remove(path)
                    vm.getSessions().remove(path)
                }
                // stopSync runs on every exit path, including cancellation and failure.
                vm.stopSync()
            }
        }
    }
}
